package unnamed;

/** Stand-in for the animation renderer's text delegate: the text to show for a document's text. */
public class TextDelegate {
    public String getText(String input) {
        return input;
    }
}
