/*
 * A 24-pixel header strip with a Lineborder and two absolutely placed column titles. VUhead(int,
 * int) must be called explicitly. It puts the strip at the top and returns the height left below
 * it; for example, 400 gives 376.
 */
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class VUhead extends JPanel {
	private JLabel JLabel1 = new JLabel();
	private JLabel JLabel2 = new JLabel();
	private JLabel JLabel3 = new JLabel();
	private JLabel JLabel4 = new JLabel();
	private Lineborder lineBorder1 = new Lineborder();
	public void VUhead()
	{
	}

	public int VUhead(int Width, int Height)
	{
	
	int   nodeWidth = Width-5, nodeHeight = 24;
	setBorder(lineBorder1);
	setLayout(null);
	
	setBounds(0, 0, nodeWidth, nodeHeight);		

	//Label1
	JLabel1.setText("SCM Node");
	JLabel1.setBounds(60, 0, 200, nodeHeight);
	JLabel1.setForeground(Color.black);
	add(JLabel1);

	//Label2
	JLabel2.setText("CWC Console");
	JLabel2.setBounds(300, 0, 200, nodeHeight);
	JLabel2.setForeground(Color.black);
	add(JLabel2);

	return Height-nodeHeight;
	}
}
