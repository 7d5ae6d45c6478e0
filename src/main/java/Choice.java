/**
 * Holds a named setting with two, three or four option labels, an int value and a hint string;
 * each constructor sizes options to exactly the labels it receives, so options.length gives the
 * label count.
 */
public final class Choice {

    public String name;
    public String[] options;
    /**
     * Kept as passed; nothing here checks it against options.length.
     */
    public int value;
    public String hint;
    
    public Choice(String name, String opt1, String opt2, int value, String hint) {
        this.name = name;
        options = new String[2];
        options[0] = opt1;
        options[1] = opt2;
        this.value = value;
        this.hint = hint;
    }
    
    public Choice(String name, String opt1, String opt2, String opt3, int value, String hint) {
        this.name = name;
        options = new String[3];
        options[0] = opt1;
        options[1] = opt2;
        options[2] = opt3;
        this.value = value;
        this.hint = hint;
    }

    public Choice(String name, String opt1, String opt2, String opt3, String opt4, int value, String hint) {
        this.name = name;
        options = new String[4];
        options[0] = opt1;
        options[1] = opt2;
        options[2] = opt3;
        options[3] = opt4;
        this.value = value;
        this.hint = hint;
    }
    
}
