/*
 * Two soft keys are managed as a two-slot pool through static state shared by every instance.
 * addCommand puts a label on the first free key, with bit 1 meaning key 0 and bit 2 meaning key 1,
 * and ignores it when both are taken. removeCommand frees the key whose label matches. setFrame
 * must run first.
 */
import com.nttdocomo.ui.Frame;

public class Command {
    public static final int SCREEN = 1;
    public static final int BACK = 2;
    public static final int CANCEL = 2;
    public static final int OK = 2;
    public static final int HELP = 2;
    public static final int STOP = 2;
    public static final int EXIT = 2;
    public static final int ITEM = 2;
    static int softKeyMask = 0;
    static String softLabel1;
    static String softLabel2;
    static Frame frame;

    int priority;
    String label;

    /**
     * The type argument is accepted but not stored.
     */
    Command(String label, int type, int priority) {
	this.label = label;
	this.priority = priority;
    }

    static void setFrame(Frame f) {
	frame = f;
    }

    static void addCommand(Command c) {
	if((softKeyMask & 1) == 0) {
	    softKeyMask |= 1;
	    frame.setSoftLabel(0, c.label);
	    softLabel1 = c.label;
	} else if ((softKeyMask & 2) == 0) {
	    softKeyMask |= 2;
	    frame.setSoftLabel(1, c.label);
	    softLabel2 = c.label;
	}
    }

    static void removeCommand(Command c) {
	if ((softKeyMask & 1) != 0 && softLabel1.equals(c.label)) {
	    frame.setSoftLabel(0, null);
	    softLabel1 = null;
	    // XOR clears bit 1 here because the test above proved it set.
	    softKeyMask ^= 1;
	} else if ((softKeyMask & 2) != 0 && softLabel2.equals(c.label)) {
	    frame.setSoftLabel(1, null);
	    softLabel2 = null;
	    softKeyMask ^= 2;
	}
    }
}
