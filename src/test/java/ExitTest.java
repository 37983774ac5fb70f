/*
 * Sends the frame a window-closing event and answers the confirming question with No. It then
 * checks that the frame is still showing and that its Link button still answers with notice (001).
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 13: the window's close button asks first. Yes would end the test JVM, so only No is answered.
 */
class ExitTest {

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    void noKeepsTheWindowOpenAndWorking() throws Exception {
        JLinkTool tool = Gui.start(List.of("Name: a", "Name: b"), List.of("a", "u1"), List.of(), List.of());

        // Sent with invokeLater, because the question is modal and would otherwise block the test
        // thread until answered.
        SwingUtilities.invokeLater(() -> tool.dispatchEvent(new WindowEvent(tool, WindowEvent.WINDOW_CLOSING)));
        Gui.answer("no");

        assertTrue(tool.isShowing());
        Gui.click(Gui.get(tool, "adP1_btnlink"));
        assertTrue(Gui.shows(tool, "(001)"));
        assertTrue(((JButton) Gui.get(tool, "adP1_btnlink")).isShowing());
    }
}
