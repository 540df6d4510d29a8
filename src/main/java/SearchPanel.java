/*
 * A keyword form for searching threads on the board at index canv.data[10] plus canv.data[11].
 * Soft key 0 sets flags in stat and stat2, then records the request, board name and keyword in
 * data[4], strdata[1] and strdata[6]. It then calls httpinit with mode 4. Every key returns to the
 * canvas.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.HTMLLayout;
import com.nttdocomo.ui.Label;
import com.nttdocomo.ui.Panel;
import com.nttdocomo.ui.SoftKeyListener;
import com.nttdocomo.ui.TextBox;

public class SearchPanel extends Panel implements SoftKeyListener {
    Label label1, label2;
    TextBox keyword;
    int index;
    MainCanvas canv;

    SearchPanel(MainCanvas parent) {
	canv = parent;
	index = canv.data[10] + canv.data[11];
	HTMLLayout layout = new HTMLLayout();
	setTitle("ｽﾚｯﾄﾞ検索");
	label1 = new Label("板名:" + canv.ListBox[index]);
	label2 = new Label("ｷｰﾜｰﾄﾞ");
	keyword = new TextBox("", 20, 1, 0);
	setLayoutManager(layout);
	add(label1); layout.br(); layout.br();
	add(label2); layout.br();
	add(keyword);
	keyword.requestFocus();
	setSoftLabel(0, "実行");
	setSoftLabel(1, "取消");
	setSoftKeyListener(this);
    }

    public void softKeyPressed(int key) {
	switch (key) {
	case 0:
	    canv.stat |= 32768;
	    canv.stat2 |= 0x8000000;
	    // For example, data[22]+data[23] equal to 1 with a board index of 5 gives 105.
	    canv.data[4] = (canv.data[22] + canv.data[23]) * 100 +
		canv.data[10] + canv.data[11];
	    canv.strdata[1] = canv.ListBox[canv.data[10] + canv.data[11]];
	    canv.strdata[6] = keyword.getText();
	    canv.httpinit(4, canv.data[4], 0, 0, 0);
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
