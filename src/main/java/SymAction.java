/**
 * An action listener that reads each event's source and does nothing else.
 */
class SymAction implements java.awt.event.ActionListener
{
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		Object object = event.getSource();
	
	}
}
