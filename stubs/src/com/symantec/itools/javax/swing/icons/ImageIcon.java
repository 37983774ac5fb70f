// Stand-in for the ImageIcon of an old IDE's Swing component library, which no registry here
// serves. VUpage only calls its no-argument constructor, so this is a real, empty Swing icon.
package com.symantec.itools.javax.swing.icons;

public class ImageIcon extends javax.swing.ImageIcon
{
	public ImageIcon()
	{
		super();
	}
}
