/*
 * Gives the handset Graphics MIDP-style anchored drawing. The anchored drawString and drawImage
 * move x and y by the anchor bits, then call the plain overloads. All other methods pass straight
 * through to the wrapped Graphics. setFont must be called before anchored text, because the width
 * and ascent come from the cached font.
 */
import com.nttdocomo.ui.Font;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.Image;

class GraphicsMIDP2DOJA {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;
	
	Font font;
	Graphics g;

	public GraphicsMIDP2DOJA(Graphics g) {
		this.g = g;
	}

	public void drawString(String str, int x, int y, int anchor) {
		// RIGHT wins over HCENTER. For example, with HCENTER, a 30-pixel-wide string at x=100
		// starts at 85.
		if ((anchor & RIGHT) != 0) {
			x -= font.stringWidth(str);
		} else if ((anchor & HCENTER) != 0) {
			x -= font.stringWidth(str) / 2;
		}
		if ((anchor & BOTTOM) != 0) {
			// The plain call takes a baseline y. With ascent 10 and height 12, BOTTOM moves y by
			// -2, so the text's bottom lands on y. VCENTER and BASELINE leave y as it is.
			y += font.getAscent() - font.getHeight();
		} else if ((anchor & TOP) != 0) {
			y += font.getAscent();
		}
		drawString(str, x, y);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		if ((anchor & RIGHT) != 0){
			x -= img.getWidth();
		} else if ((anchor & HCENTER) != 0) {
			x -= img.getWidth() / 2;
		}
		// An image is drawn from its top-left corner, so BOTTOM moves up by the full height and
		// VCENTER by half of it.
		if ((anchor & BOTTOM) != 0){
			y -= img.getHeight();
		} else if ((anchor & VCENTER) != 0) {
			y -= img.getHeight() / 2;
		}
		drawImage(img, x, y);
	}

	/**
	 * The parameter g shadows the field only inside this method. The one-int overload uses the
	 * field.
	 */
	public void setColor(int r, int g, int b) {
		setColor(Graphics.getColorOfRGB(r,g,b));
	}

	public void clearRect(int x, int y, int w, int h) {
		g.clearRect(x, y, w, h);
	}

	public void setColor(int r) {
		g.setColor(r);
	}

	public void setOrigin(int x, int y) {
		g.setOrigin(x, y);
	}

	public void setFont(Font f) {
		// The font is cached for the measurements made in anchored drawString.
		font = f;
		g.setFont(f);
	}

	public void lock() {
		g.lock();
	}

	public void unlock(boolean forced) {
		g.unlock(forced);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	public void fillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	public void drawRect(int x, int y, int w, int h) {
		g.drawRect(x, y, w, h);
	}

	public void drawPolyline(int xs[], int ys[], int n) {
		g.drawPolyline(xs, ys, n);
	}

	public void fillPolygon(int xs[], int ys[], int n) {
		g.fillPolygon(xs, ys, n);
	}

	public void drawString(String str, int x, int y) {
		g.drawString(str, x, y);
	}

	public void drawChars(char[] data, int offset, int length, int x, int y) {
		g.drawChars(data, offset, length, x, y);
	}

	public void drawImage(Image img, int x, int y) {
		g.drawImage(img, x, y);
	}

	public void dispose() {
		g.dispose();
	}

	public Graphics copy() {
		return g.copy();
	}
}
