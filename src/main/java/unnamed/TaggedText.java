/*
 * A text value with a kind code. Kind 1 builds its string with Strings.appendAndBuild from "<",
 * the text and '>'; any other kind uses Object's default toString.
 */
package unnamed;

public final class TaggedText {
    public final int kind;
    public String text;

    @Override
    public final String toString() {
        switch(this.kind) {
            case 1:
                return Strings.appendAndBuild(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }

    public TaggedText() {
        // text is left null here.
        this.kind = 0;
    }

    public TaggedText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
