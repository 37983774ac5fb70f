/*
 * Runs the Delete Link tabs against links made by host part. start() keeps the frame's JPanel5
 * pages by tab and page, plus the first end panel of JPanel6, whose buttons view, unlink or
 * uncheck checked rows. Pages hold ten rows and tabs ten pages, so checkbox r on pages[t][p] is
 * link 100t + 10p + r. A confirmed unlink rebuilds the frame, and the checked nodes come back on
 * its Add Link lists.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 6, 10, 11 and 12 on the Delete Link tabs, with the 150 links c000.lab:c000 ... c149.lab:c149
 * that the start makes by host part, on two tabs.
 */
class DeleteLinkTest {

    /**
     * Nodes of the three rows that checkRowsOnTwoTabs checks, in list order.
     */
    static final List<String> CHECKED = List.of("c000.lab", "c025.lab", "c103.lab");

    JLinkTool tool;
    VUrunpage[][] pages;
    VUend end;

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    void start() throws Exception {
        List<String> consoles = Gui.names("Name: c", 0, 150);
        // Only c001 carries Type and Port lines, so its console button has more than a name to
        // show.
        consoles.set(1, "Name: c001|Type: Telnet|Port: 7002");
        List<String> nodes = Gui.names("c", 0, 150);
        // The .lab suffix means each node matches its console by host part, not by full name.
        nodes.replaceAll(n -> n + ".lab");
        tool = Gui.start(consoles, nodes, List.of(), List.of());
        pages = Gui.get(tool, "JPanel5");
        // Only the first tab's end panel is used, yet its buttons act on checked rows of every
        // tab, as c103.lab on the second tab shows.
        end = ((VUend[]) Gui.get(tool, "JPanel6"))[0];
    }

    /** Checks c000.lab and c025.lab on the first tab and c103.lab on the second, which a tab click builds. */
    void checkRowsOnTwoTabs() throws Exception {
        // Index 2 is the second Delete Link tab, since Add Link is index 0.
        Gui.clickTab(Gui.get(tool, "JTabbedPane1"), 2);
        Gui.click(pages[0][0].JCheckBox0);
        // Page 2, row 5 is link 25, c025.lab. On tag 1, page 0, row 3 is link 100 + 3, c103.lab.
        Gui.click(pages[0][2].JCheckBox5);
        Gui.click(pages[1][0].JCheckBox3);
    }

    @Test
    void consoleButtonShowsThatConsole() throws Exception {
        start();
        // JButton1 on the first page is the console of row 1, c001.
        Gui.clickLater(pages[0][0].JButton1);
        JShowConsole info = Gui.window(JShowConsole.class);
        assertEquals(List.of("Console:", "c001", "Type:", "Telnet", "IP Port:", "7002"), Gui.labels(info));
    }

    @Test
    void viewListsTheCheckedNodes() throws Exception {
        start();
        // With nothing checked, View shows notice (004) in its dialog rather than a list.
        Gui.clickLater(end.JButton3);
        JViewChange none = Gui.window(JViewChange.class);
        assertTrue(Gui.shows(none, "(004)"));
        Gui.click(Gui.button(none, "OK"));

        checkRowsOnTwoTabs();
        Gui.clickLater(end.JButton3);
        JViewChange view = Gui.window(JViewChange.class);
        assertEquals(CHECKED, Gui.items(Gui.all(view, JList.class).get(0)));
    }

    @Test
    void unlinkMovesTheCheckedNodesAfterConfirming() throws Exception {
        start();
        List<String> links = Gui.read("scmcwc.dat");
        // With nothing checked, Unlink also shows (004) and leaves scmcwc.dat unchanged.
        Gui.clickLater(end.JButton1);
        JSaveChange none = Gui.window(JSaveChange.class);
        assertTrue(Gui.shows(none, "(004)"));
        Gui.click(Gui.button(none, "OK"));
        assertEquals(links, Gui.read("scmcwc.dat"));

        checkRowsOnTwoTabs();
        Gui.clickLater(end.JButton1);
        Gui.click(Gui.button(Gui.window(JSaveChange.class), "Cancel"));
        assertEquals(links, Gui.read("scmcwc.dat"));
        assertEquals(List.of(), Gui.read("unscmcwc.dat"));

        Gui.clickLater(end.JButton1);
        Gui.click(Gui.button(Gui.window(JSaveChange.class), "OK"));
        JLinkTool rebuilt = Gui.window(JLinkTool.class, w -> w != tool);
        List<String> left = new ArrayList<>(links);
        // OK removes exactly the three checked links and moves their nodes to unscmcwc.dat. The
        // rebuilt frame then offers those nodes and their freed consoles on Add Link.
        left.removeAll(List.of("c000.lab:c000", "c025.lab:c025", "c103.lab:c103"));
        assertEquals(left, Gui.read("scmcwc.dat"));
        assertEquals(CHECKED, Gui.read("unscmcwc.dat"));
        assertEquals(CHECKED, Gui.items(Gui.get(rebuilt, "ad_list1")));
        assertEquals(List.of("c000", "c025", "c103"), Gui.items(Gui.get(rebuilt, "ad_list2")));
    }

    @Test
    void cancelUnchecksEveryRowOnYes() throws Exception {
        start();
        checkRowsOnTwoTabs();
        Gui.clickLater(end.JButton2);
        // No keeps the checks on both tabs. Yes must clear every checkbox.
        Gui.answer("no");
        assertTrue(pages[0][2].JCheckBox5.isSelected() && pages[1][0].JCheckBox3.isSelected());

        Gui.clickLater(end.JButton2);
        Gui.answer("yes");
        // Null page slots are skipped. Every checkbox on the rest must be clear, and a failure
        // names the box by its text.
        for (VUrunpage[] tag : pages)
            for (VUrunpage page : tag)
                if (page != null)
                    for (JCheckBox box : Gui.all(page, JCheckBox.class))
                        assertFalse(box.isSelected(), box.getText());
    }
}
