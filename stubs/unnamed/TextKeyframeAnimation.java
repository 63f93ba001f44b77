package unnamed;

/** Stand-in for the animation renderer's text animation: hands back its text document. */
public class TextKeyframeAnimation extends BaseKeyframeAnimation<DocumentData, DocumentData> {
    public TextKeyframeAnimation(DocumentData document) {
        super(document);
    }
}
