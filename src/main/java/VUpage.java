/*
 * One row panel holding a preselected check box and a button with a tooltip, both at fixed
 * positions. VUpage(Width, Height, i) must be called explicitly. It places row i at y = 24 * i, so
 * i = 3 lands at 72, and returns Height − 24, letting a caller subtract one row per call.
 */
import com.symantec.itools.javax.swing.icons.ImageIcon;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class VUpage extends JPanel	{
	JCheckBox JCheckBox1 = new JCheckBox();
	JButton JButton1 = new JButton();
	
	ImageIcon imageIcon1 = new ImageIcon();
	public void VUpage()	{
	}

	public int VUpage(int Width, int Height, int i)		//i=ith page
	{
	
	int   nodeWidth = Width-5, nodeHeight = 24;
	
	setLayout(null);
	setBounds(0, nodeHeight*i, nodeWidth, nodeHeight);
	
	//JCheckBox1
	JCheckBox1.setBounds(30, 0, 200, nodeHeight);
	
	JCheckBox1.setText("    node01.example");
	JCheckBox1.setSelected(true);
	add(JCheckBox1);
	//JButton1
	JButton1.setHorizontalTextPosition(SwingConstants.LEFT);
	JButton1.setText("node01");	
	JButton1.setBounds(200, 0, 280, nodeHeight);
	JButton1.setBorderPainted(false);
	JButton1.setToolTipText("Console Information");
	add(JButton1);

		
	return Height-nodeHeight;
	}

			  }
