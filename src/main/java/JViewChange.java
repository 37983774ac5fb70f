/*
 * A dialog that reports which check boxes are selected across a grid of run pages. The constructor
 * walks the grid and gathers the text of every selected box into l_ckb. It then builds one of two
 * absolutely positioned layouts: a scrollable list of those texts, or a red warning when nothing
 * is selected. The dialog stays hidden until the caller shows it. addNotify shifts every component
 * by the frame insets once the peer exists. setVisible(true) centres the dialog over its parent.
 * Both the OK button and the window's close box dispose it.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class JViewChange extends Dialog
{
	JLabel label1 = new JLabel();
	JLabel label2 = new JLabel();
	JLabel label3 = new JLabel();
   
	JButton okButton = new JButton();
   
   	/**
   	 * Selected texts in grid order. The list branch drains this list into an array, so it is empty
   	 * once that branch has run.
   	 */
   	List l_ckb = new ArrayList();
   	/**
   	 * Set by addNotify so that the insets shift happens only once, even if addNotify runs again.
   	 */
   	boolean	fComponentsAdjusted = false;

	public JViewChange(Frame parent, TAGpage tag, VUrunpage runpage[][], boolean modal)
	{
		super(parent, modal);
		
		
		// runpage needs at least tag.num_tag rows, each with tag.num_page_a_tag non-null pages;
		// otherwise this throws. Pages are visited row by row, and boxes 0 to 9 are checked within
		// each page. For example, 2 tags of 10 pages visit 20 pages and up to 200 boxes.
		for(int i =0;i< tag.num_tag;i++)
			for (int j = 0; j<tag.num_page_a_tag; j++)
			{
				if (runpage[i][j].JCheckBox0.isSelected())
					l_ckb.add(runpage[i][j].JCheckBox0.getText());
				if (runpage[i][j].JCheckBox1.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox1.getText());
				if (runpage[i][j].JCheckBox2.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox2.getText());
				if (runpage[i][j].JCheckBox3.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox3.getText());
				if (runpage[i][j].JCheckBox4.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox4.getText());
				if (runpage[i][j].JCheckBox5.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox5.getText());
				if (runpage[i][j].JCheckBox6.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox6.getText());
				if (runpage[i][j].JCheckBox7.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox7.getText());
				if (runpage[i][j].JCheckBox8.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox8.getText());
				if (runpage[i][j].JCheckBox9.isSelected())
				    l_ckb.add(runpage[i][j].JCheckBox9.getText());
			}
					
		int list_size = l_ckb.size();
		if (list_size > 0)
		{
			String[] array = new String[list_size];
			int i = 0;
			setLayout(null);
			setLocation(350,100);//define the location of View Changes
			setSize(300,450);	//define the size of View Change
			// This goes through the overridden setVisible with false, so no centring happens and
			// the dialog stays hidden.
			setVisible(false);
			label1.setText("The following SCM nodes are unlinked");
			add(label1);
			label1.setBounds(40,35,250,21);//define the position of first label
			// Copies entries from the head and removes each one. With 3 entries, i runs 0, 1, 2
			// and l_ckb ends empty. The array has exactly list_size slots, so the index stays in
			// bounds.
			for (i = 0 ; !l_ckb.isEmpty(); i++)
			{
				array[i] = (String) l_ckb.get(0);
				l_ckb.remove(0);
			}
			JList list = new JList(array);
			okButton.setText("OK");
			add(okButton);
			JScrollPane js=new JScrollPane(list);
			add(js);
			// These coordinates ignore the frame insets; addNotify adds them later.
			js.setBounds(70,70,170,250);//define the position of the list
			okButton.setBounds(100,405,66,27);
			setTitle("Link Console - View Changes");
			list.setVisibleRowCount(15);
		}
		else
		{
			setLayout(null);
			setSize(400, 200);
			setLocation(350,300);
			setVisible(false);
			label1.setForeground(Color.red);
			label1.setText("There is no SCM node selected.");
			label2.setForeground(Color.red);
			label2.setText("To unlink an SCM node, please check");
			label3.setForeground(Color.red);
			label3.setText("the checkbox in front of the SCM node. (004)");
			add(label1);
			label1.setBounds(60, 35, 350, 21);
			add(label2);
			label2.setBounds(60, 55, 350, 21);
			add(label3);
			label3.setBounds(60,75, 350, 21);
			okButton.setText("OK");
			add(okButton);
			okButton.setBounds(150, 130, 66, 27);

		}

		// The listeners are registered for both layouts, so OK and closing the window always lead
		// to dispose.
		S_Window aSymWindow = new S_Window(this);
		addWindowListener(aSymWindow);
		S_Action lSymAction = new S_Action();
       	okButton.addActionListener(lSymAction);
        	
	}

	/**
	 * The title is set after delegation, so it replaces the "Link Console - View Changes" title
	 * that the list layout sets.
	 */
	public JViewChange(Frame parent, String title, TAGpage tag, VUrunpage runpage[][], boolean modal)
	{
		this(parent, tag, runpage, modal);
		setTitle(title);
		
	}
	
	void JViewChange_WindowClosing(java.awt.event.WindowEvent event)
	{
		JViewChange_WindowClosing_Interaction1(event);
	}

	void JViewChange_WindowClosing_Interaction1(java.awt.event.WindowEvent event)
	{
		try
		{
			this.dispose();
		}

		catch (Exception e)
		{
		}
	}
	// This class handles window closing events
	static class S_Window extends java.awt.event.WindowAdapter
	{
		private final JViewChange owner;

		S_Window(JViewChange owner)
		{
			this.owner = owner;
		}

		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == owner)
				owner.JViewChange_WindowClosing(event);
		}
	}
	
	
	//	Override of addNotify.  Reliance on inset information needs to be deferred until the peer becomes
	//  available.
	public void addNotify()
	{
    	// The size is read before super.addNotify, while it is still the constructor's value. With
    	// insets of 4, 4, 23 and 4 (left, right, top, bottom), a 300×450 dialog becomes 308×477,
    	// and every component moves by (4, 23).
    	Dimension d = getSize();
    	super.addNotify();
		if (fComponentsAdjusted)
    		return;
		
	  	
	   // Adjust components according to the insets
    	setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
    	Component components[] = getComponents();
    	for (int i = 0; i < components.length; i++)
    	{
    		Point p = components[i].getLocation();
    		p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
    	}
    	fComponentsAdjusted = true;
 	}
	

	void okButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		okButton_ActionPerformed_Interaction1(event);
	}

	void okButton_ActionPerformed_Interaction1(java.awt.event.ActionEvent event)
	{
		try
		{
			this.dispose();
		
		}

		catch (Exception e)
		{
		}
	}

	public void setVisible(boolean b)
	{
		if (b)
		{
			// Centres the dialog on its parent. For a parent at x 100 that is 800 wide and a
			// dialog 300 wide: 100 + (800 − 300) / 2 = 350.
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
			bounds.y + (bounds.height - abounds.height)/2);
		}
		
		super.setVisible(b);
	}

	// This inner class handles action events
	class S_Action implements java.awt.event.ActionListener
	{
		/**
		 * Only events from okButton are forwarded; other sources are ignored.
		 */
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
				Object object = event.getSource();
				if (object == okButton)
					okButton_ActionPerformed(event);
		}
	}
}
