/*
 * A strip holding four buttons, Unlink, Cancel, View and Help, centred in a flow layout with gaps
 * of 20 and 10. It is set up only when VUend(int, int) is called explicitly. That call places the
 * 40-pixel-high strip at y = Height, Width − 5 wide.
 */
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class VUend extends JPanel 
{
	JButton JButton1 = new JButton();
	JButton JButton2 = new JButton();
	JButton JButton3 = new JButton();
	JButton JButton4 = new JButton();
 
	public void VUend()
	{
	
	}

	public void VUend(int Width, int Height)
	{
		int   nodeWidth = Width-5, nodeHeight = 40;
		setLayout(new FlowLayout(FlowLayout.CENTER, 20, 10));
		
		setBounds(0, Height, nodeWidth, nodeHeight);

		//button "JButton1"
		JButton1.setText("Unlink");
		add(JButton1);

		//button "JButton2"
		JButton2.setText("Cancel");
		add(JButton2);

		//button "JButton3"
		JButton3.setText("View");
		add(JButton3);

		//button "JButton4"
		JButton4.setText("Help");
		add(JButton4);
		
	
	}
}
