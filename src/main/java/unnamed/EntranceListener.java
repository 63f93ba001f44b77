package unnamed;

// What a JsHandler closes when its page asks (code 1007): an entrance screen.
public interface EntranceListener {
}
