import javax.swing.JFrame;

public class JLoadThread extends Thread {
    // Shows the loading dialog
    public void run() {
	try {
	    // This is a new frame
	    JFrame lframe = new JFrame();
	    
	    // Create my dialog
	    updateDiag = new JUpdateDiag(lframe,"Link Console - Loading", false);
	    if (updateDiag != null)
		updateDiag.setVisible(true);
	} catch (Exception e) { 
	}
    }

    // Kills the thread
    public void stopit() {
	// Waits for run() to end first: a thread stopped inside AWT code can leave AWT's lock held and
	// hang the program.
	try {
	    join();
	} catch (InterruptedException e) {
	}
	// The null check lets this run a second time without touching a dialog.
	if (updateDiag != null)
	{
            updateDiag.stopit();
	    updateDiag = null;
        }
        this.stop();
    }

    JUpdateDiag updateDiag = null;
}
