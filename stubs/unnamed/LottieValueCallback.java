package unnamed;

/** Stand-in for the animation renderer's value callback: the value that replaces an animation's. */
public class LottieValueCallback<T> {
    private final T value;

    public LottieValueCallback(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
