/*
 * Drives the link tool's frame in this JVM through Gui: each test writes the .dat files, starts
 * the window in mode 1, then works its buttons and lists on the event thread. It checks the lists,
 * the labels and the scmcwc.dat and unscmcwc.dat files that are left behind. Buttons that open a
 * modal dialog are pressed with clickLater, so the test thread stays free to find that dialog and
 * answer it. A confirmed link rebuilds the tool as a new frame, which is then looked up apart from
 * the old one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 3 to 8: the window started as main starts it, and its Add Link tab.
 */
class AddLinkTest {

    /**
     * Disposing every window after each test keeps Gui.window from finding a frame or dialog left
     * over from an earlier test.
     */
    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    /**
     * Setting the selection alone is not enough: the program's list listeners react to the mouse
     * click, so one is sent after it.
     */
    static void choose(JLinkTool tool, String list, String value) throws Exception {
        JList l = Gui.get(tool, list);
        Gui.onEdt(() -> l.setSelectedValue(value, true));
        Gui.mouseClick(l);
    }

    /**
     * Gui.start splits each string on | into record lines. With nodes db, u1 and u2, the start
     * links db by name and leaves web and free1 free for the Add Link lists.
     */
    static final List<String> SMALL = List.of("Name: db", "Name: web|Type: Telnet|IP: 127.0.0.5|Port: 7001|Notes: rack 4", "Name: free1");

    @Test
    void startShowsTheListsAndOneDeleteTabPerHundredLinks() throws Exception {
        // Consoles c000..c149 match nodes c000..c149 by name, so 150 links are made. free1, free2,
        // u1 and u2 have no match and fill the two Add Link lists.
        List<String> consoles = Gui.names("Name: c", 0, 150);
        consoles.addAll(List.of("Name: free1", "Name: free2"));
        List<String> nodes = Gui.names("c", 0, 150);
        nodes.addAll(List.of("u1", "u2"));

        JLinkTool tool = Gui.start(consoles, nodes, List.of(), List.of());

        assertEquals(List.of("u1", "u2"), Gui.items(Gui.get(tool, "ad_list1")));
        assertEquals(List.of("free1", "free2"), Gui.items(Gui.get(tool, "ad_list2")));
        JTabbedPane tabs = Gui.get(tool, "JTabbedPane1");
        // One Add Link tab plus two Delete Link tabs, since 150 links at up to 100 per tab need 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Add Link", tabs.getTitleAt(0));
        assertTrue(tabs.getTitleAt(1).startsWith("Delete Link") && tabs.getTitleAt(2).startsWith("Delete Link"));
    }

    @Test
    void linkMovesTheNodeToTheLinksAfterConfirming() throws Exception {
        JLinkTool tool = Gui.start(SMALL, List.of("db", "u1", "u2"), List.of(), List.of());
        JButton link = Gui.get(tool, "adP1_btnlink");

        // With neither a node nor a console chosen, Link only shows notice (001) and does nothing
        // else.
        Gui.click(link);
        assertTrue(Gui.shows(tool, "(001)"));
        // Once a node is chosen but still no console, the notice becomes (002) and (001)
        // disappears.
        choose(tool, "ad_list1", "u1");
        Gui.click(link);
        assertTrue(Gui.shows(tool, "(002)"));
        assertFalse(Gui.shows(tool, "(001)"));

        choose(tool, "ad_list2", "free1");
        // Snapshots of both files, which prove that Cancel in the modal JLinkChange dialog writes
        // nothing.
        List<String> links = Gui.read("scmcwc.dat"), unlinked = Gui.read("unscmcwc.dat");
        // clickLater, because a waiting click would block the test thread until the modal dialog
        // closed.
        Gui.clickLater(link);
        Gui.click(Gui.button(Gui.window(JLinkChange.class), "Cancel"));
        assertEquals(links, Gui.read("scmcwc.dat"));
        assertEquals(unlinked, Gui.read("unscmcwc.dat"));
        assertTrue(tool.isShowing());

        Gui.clickLater(link);
        Gui.click(Gui.button(Gui.window(JLinkChange.class), "OK"));
        // OK replaces the tool with a new frame, so the showing JLinkTool that is not the old one
        // is taken.
        JLinkTool rebuilt = Gui.window(JLinkTool.class, w -> w != tool);
        // The new u1:free1 link joins the db:db link that the start made, and only u2 is left
        // unlinked.
        assertEquals(List.of("db:db", "u1:free1"), Gui.read("scmcwc.dat"));
        assertEquals(List.of("u2"), Gui.read("unscmcwc.dat"));
        // JPanel5 holds the Delete Link pages by tab and page. Row 1 of the first page is now u1,
        // with free1 on its console button.
        VUrunpage[][] pages = Gui.get(rebuilt, "JPanel5");
        assertEquals("u1", pages[0][0].JCheckBox1.getText().trim());
        assertEquals("free1", pages[0][0].JButton1.getText());
        assertEquals(List.of("u2"), Gui.items(Gui.get(rebuilt, "ad_list1")));
    }

    @Test
    void cancelClearsTheChoice() throws Exception {
        JLinkTool tool = Gui.start(SMALL, List.of("db", "u1"), List.of(), List.of());
        choose(tool, "ad_list1", "u1");
        choose(tool, "ad_list2", "web");
        // Choosing a console puts its name on adP1_btn2, just as a chosen node goes on adP1_btn1.
        assertEquals("web", ((JButton) Gui.get(tool, "adP1_btn2")).getText());

        // Cancel empties both choice buttons and clears the selection of both lists.
        Gui.click(Gui.get(tool, "adP1_btncancel"));

        assertEquals("", ((JButton) Gui.get(tool, "adP1_btn1")).getText());
        assertEquals("", ((JButton) Gui.get(tool, "adP1_btn2")).getText());
        assertTrue(((JList) Gui.get(tool, "ad_list1")).isSelectionEmpty());
        assertTrue(((JList) Gui.get(tool, "ad_list2")).isSelectionEmpty());
    }

    @Test
    void consoleInfoShowsTheNonEmptyFields() throws Exception {
        JLinkTool tool = Gui.start(SMALL, List.of("db", "u1"), List.of(), List.of());
        // With no console chosen, the Console button shows notice (003) instead of opening a
        // dialog.
        Gui.click(Gui.get(tool, "adP1_btnconsole"));
        assertTrue(Gui.shows(tool, "(003)"));

        choose(tool, "ad_list2", "web");
        Gui.clickLater(Gui.get(tool, "adP1_btnconsole"));
        JShowConsole info = Gui.window(JShowConsole.class);
        // Only labels that are showing are read. They pair each field present in web's record with
        // its value, and fields absent from the record get no pair.
        assertEquals(List.of("Console:", "web", "Type:", "Telnet", "IP Address:", "127.0.0.5", "IP Port:", "7001",
                "Notes:", "rack 4"), Gui.labels(info));
        Gui.click(Gui.button(info, "OK"));
        assertFalse(info.isShowing());
    }

    @Test
    void helpSwitchesBetweenItsPages() throws Exception {
        JLinkTool tool = Gui.start(SMALL, List.of("db", "u1"), List.of(), List.of());
        Gui.clickLater(Gui.get(tool, "adP1_btnhelp"));
        JLinkHelp help = Gui.window(JLinkHelp.class);
        // The help dialog opens on its main page. Each page button shows its own panel and hides
        // the other two.
        assertTrue(help.mainPanel.isVisible() && !help.addPanel.isVisible());

        Gui.click(help.addButton);
        assertTrue(help.addPanel.isVisible() && !help.mainPanel.isVisible() && !help.deletePanel.isVisible());
        Gui.click(help.deleteButton);
        assertTrue(help.deletePanel.isVisible() && !help.addPanel.isVisible() && !help.mainPanel.isVisible());
        Gui.click(help.mainButton);
        assertTrue(help.mainPanel.isVisible() && !help.deletePanel.isVisible());
        Gui.click(help.okButton);
        assertFalse(help.isShowing());

        // JPanel6 holds the end panels of the Delete Link tabs. JButton4 on the first one opens
        // the same help dialog, which is then closed with OK.
        VUend[] ends = Gui.get(tool, "JPanel6");
        Gui.clickLater(ends[0].JButton4);
        Gui.click(Gui.window(JLinkHelp.class).okButton);
    }

    @Test
    void noticesWhenNoConsoleIsFreeOrEveryNodeIsLinked() throws Exception {
        // One console a and nodes a and b: a links to a, so no console is free for b and notice
        // (005) shows.
        JLinkTool tool = Gui.start(List.of("Name: a"), List.of("a", "b"), List.of(), List.of());
        assertTrue(Gui.shows(tool, "(005)"));
        Gui.closeAll();

        // Two consoles and the single node a: a links by name and every node is then linked, so
        // (006) shows and (005) does not.
        tool = Gui.start(List.of("Name: a", "Name: b"), List.of("a"), List.of(), List.of());
        assertTrue(Gui.shows(tool, "(006)"));
        assertFalse(Gui.shows(tool, "(005)"));
    }
}
