package unnamed;

/** Stand-in for the animation renderer's text frame: the text document a text layer animates. */
public class AnimatableTextFrame {
    private final DocumentData document;

    public AnimatableTextFrame(DocumentData document) {
        this.document = document;
    }

    public TextKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation(document);
    }
}
