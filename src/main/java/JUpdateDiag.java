/*
 * Shows a small 250×100 window whose only content is a borderless button in bold 18-point "Dialog"
 * font reading "Loading...". Callers close it with stopit(). Listener classes route the ok
 * button's action events and the window's closing event to handler methods that have empty bodies.
 */
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JFrame;

public class JUpdateDiag extends javax.swing.JFrame
{

	/**
	 * The window's only visible component. Its text is fixed at construction.
	 */
	JButton loadBtn = new JButton("Loading...");
	JButton okButton;
		
	/**
	 * Builds the window through the two-argument constructor, then sets the title.
	 * Dispose-on-close makes closing the window release it rather than just hide it.
	 */
	public JUpdateDiag(JFrame parent, String title, boolean modal)
	{
	    this(parent, modal);
	    setTitle(title);
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);	    		
	}

	public JUpdateDiag(JFrame parent, boolean modal)
	{
		setSize(250,100);
			
		loadBtn.setBorderPainted(false);
		loadBtn.setFont(new Font("Dialog", Font.BOLD, 18));
		loadBtn.setMargin(new Insets(1, 1, 1, 1));

		getContentPane().add(loadBtn);
	}
	
	/**
	 * Any exception thrown by dispose is swallowed, so callers can call this without handling
	 * errors.
	 */
	public void stopit()
	{
		try
		{
			dispose();
		}
		catch (Exception e)
		{
		}
		
	}

	// Calls methods that perform the tasks when an action occurs
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == okButton)
				okButton_ActionPerformed(event);
		}
	}

	void okButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
	}
	
	void JUpdateDiag_WindowClosing(java.awt.event.WindowEvent event)
	{
	}

	// This class handles the windowClosing events for JUpdateDiag
	static class SymWindow extends java.awt.event.WindowAdapter
	{
		private final JUpdateDiag owner;
		
		SymWindow(JUpdateDiag owner)
		{
			this.owner = owner;
		}

		/**
		 * Forwards the event only when the window being closed is the owner.
		 */
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == owner)
				owner.JUpdateDiag_WindowClosing(event);
		}
	}
}
