/**
 * Plain data holder pairing a text and a caption with two int fields, code and kind, set once in
 * the constructor.
 */
public final class Message {

    public String text;
    public int code;
    public int kind;
    public String caption;
    
    public Message(String text, int code, int kind, String caption) {
        this.text = text;
        this.code = code;
        this.kind = kind;
        this.caption = caption;
    }
    
}
