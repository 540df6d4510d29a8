// DoJa runtime stand-in.
package com.nttdocomo.ui;

public class Label extends Component {
	public Label(String s) { text = s; }
}
