/*
 * A form for editing the selected bookmark. The entry index is the sum of canv.data[10] and
 * canv.data[11]. The fields are pre-filled from BookMark and BookMarkData, which hold three ints
 * per entry: board, thread and response. Soft key 0 parses the fields and hands them to
 * EditBookMark. Any key then shows the canvas again and sets stat bit 0x1000000.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.HTMLLayout;
import com.nttdocomo.ui.Label;
import com.nttdocomo.ui.Panel;
import com.nttdocomo.ui.SoftKeyListener;
import com.nttdocomo.ui.TextBox;

public class EditPanel extends Panel implements SoftKeyListener {
    Label label1, label2, label3, label4;
    TextBox btitle, bres, bboard, bthread;
    int index;
    MainCanvas canv;

    EditPanel(MainCanvas parent) {
	canv = parent;
	index = canv.data[10] + canv.data[11];
	HTMLLayout layout = new HTMLLayout();
	setTitle("ﾌﾞｯｸﾏｰｸの編集");
	label1 = new Label("ﾀｲﾄﾙ");
	btitle = new TextBox(canv.BookMark[index], 20, 5, 0);
	label2 = new Label("ﾚｽ番号(1-999)");
	// For example, index 2 reads BookMarkData[6], [7] and [8], and offset 2 is the response
	// number.
	bres = new TextBox("" + canv.BookMarkData[index * 3 + 2], 3, 1, 0);
	label3 = new Label("板番号(変更不要)");
	bboard = new TextBox("" + canv.BookMarkData[index * 3], 4, 1, 0);
	label4 = new Label("ｽﾚ番号(変更不要)");
	bthread =
	    new TextBox("" + canv.BookMarkData[index * 3 + 1], 16, 1, 0);
	setLayoutManager(layout);
	add(label1); layout.br();
	add(btitle); layout.br();
	add(label2); add(bres); layout.br();
	add(label3); layout.br();
	add(bboard); layout.br();
	add(label4); layout.br();
	add(bthread);
	btitle.requestFocus();
	setSoftLabel(0, "更新");
	setSoftLabel(1, "取消");
	setSoftKeyListener(this);
    }

    public void softKeyPressed(int key) {
	switch (key) {
	case 0:
	    // The index is passed one-based. Integer.parseInt throws NumberFormatException on text
	    // that is not a number, which skips the code after the switch.
	    canv.EditBookMark(index + 1, btitle.getText(), Integer.parseInt(bboard.getText()),
			      Integer.parseInt(bthread.getText()),
			      Integer.parseInt(bres.getText()));
	    break;
	default:
	    break;
	}
	Display.setCurrent(canv);
	canv.stat |= 0x1000000;
    }

    public void softKeyReleased(int key) {
    }
}
