/*
 * Starts JLinkTool in modes 2 and 3, both directly and through main with a single argument, and
 * checks that each shows its notice and an OK button. It also writes a TyConsole and a TyNode to
 * text, then reads the console back through readData and compares the fields.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 14 and 15, the notice screens of modes 2 and 3, and job 16, the record lines.
 */
class NoticeAndRecordTest {

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    void modesTwoAndThreeShowTheirNotices() throws Exception {
        JLinkTool tool = new JLinkTool();
        // Mode 2 puts the name it is given into its notice text.
        tool.JLinkTool(2, "NAME");
        assertTrue(Gui.shows(tool, "NAME console not defined") && Gui.shows(tool, "(007)"));
        assertTrue(Gui.button(tool, "OK").isShowing());
        Gui.closeAll();

        // mode 2 without a name still shows its notice
        JLinkTool.main(new String[] { "2" });
        // main with only "2" passes no name, yet the frame still shows (007).
        assertTrue(Gui.shows(Gui.window(JLinkTool.class), "(007)"));
        Gui.closeAll();

        tool = new JLinkTool();
        tool.JLinkTool(3, "");
        assertTrue(Gui.shows(tool, "(008)"));
        assertTrue(Gui.button(tool, "OK").isShowing());
    }

    @Test
    void recordLinesAreWrittenAndReadBack() throws Exception {
        TyConsole c = new TyConsole("web", "web", "Telnet", "vt100", "127.0.0.5", "7001", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "rack 4");
        StringWriter text = new StringWriter();
        c.writeData(new PrintWriter(text, true));
        // The text is passed as the failure message, so a wrong start is visible in the report.
        assertTrue(text.toString().startsWith("Name: web"), text.toString());

        TyConsole back = new TyConsole();
        BufferedReader in = new BufferedReader(new StringReader(text.toString()));
        // Six reads, one per set field: name, type, terminal type, IP, port and notes. The values
        // are compared after trimming.
        for (int i = 0; i < 6; i++)
            back.readData(in);
        assertEquals("Telnet", back.consoleType.trim());
        assertEquals("vt100", back.consoleTermType.trim());
        assertEquals("127.0.0.5", back.consoleIp.trim());
        assertEquals("7001", back.consolePort.trim());
        assertEquals("rack 4", back.consoleNotes.trim());

        StringWriter node = new StringWriter();
        // A node writes a single Name: line holding its full name.
        new TyNode("db.lab").writeData(new PrintWriter(node, true));
        assertEquals("Name: db.lab", node.toString().trim());
    }
}
