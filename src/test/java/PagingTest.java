/*
 * Starts 250 links matched by host part and walks the three Delete Link tabs through the tails'
 * page-number, next and prev buttons and through tab clicks. After each step, assertShows checks
 * that exactly one page panel of the tab is visible and that only its number button is red. Prev
 * on a tab's first page and next on its last page cross over to the neighbouring tab.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Job 9: paging through 250 links, on three Delete Link tabs of 100, 100 and 50 links.
 */
class PagingTest {

    JTabbedPane tabs;
    VUrunpage[][] pages;
    VUtail[] tails;

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    JButton page(int tag, int number) throws Exception {
        // The tail's page-number buttons are fields named JButton1 upward, read by reflection.
        return Gui.get(tails[tag], "JButton" + number);
    }

    void tab(int tag) throws Exception {
        // Tag t is tab t + 1, because tab 0 is Add Link.
        Gui.clickTab(tabs, tag + 1);
    }

    /** The tab of the tag is chosen, and its one visible page panel is the page whose number is red. */
    void assertShows(int tag, int number) throws Exception {
        assertEquals(tag + 1, tabs.getSelectedIndex());
        List<Integer> visible = new ArrayList<>(), red = new ArrayList<>();
        // num_page is the tail's page count, for example 10 on a full tab of 100 links.
        for (int p = 1; p <= tails[tag].num_page; p++) {
            if (pages[tag][p - 1].isVisible())
                visible.add(p);
            if (Color.red.equals(page(tag, p).getForeground()))
                red.add(p);
        }
        assertEquals(List.of(number), visible, "visible page");
        assertEquals(List.of(number), red, "red page number");
    }

    @Test
    void pagesFollowTheButtonsAndTabs() throws Exception {
        List<String> nodes = Gui.names("c", 0, 250);
        nodes.replaceAll(n -> n + ".lab");
        JLinkTool tool = Gui.start(Gui.names("Name: c", 0, 250), nodes, List.of(), List.of());
        tabs = Gui.get(tool, "JTabbedPane1");
        pages = Gui.get(tool, "JPanel5");
        tails = Gui.get(tool, "JPanel3");
        // Add Link plus three Delete Link tabs, for 100, 100 and 50 links.
        assertEquals(4, tabs.getTabCount());
        tab(0);
        assertShows(0, 1);

        Gui.click(page(0, 4));
        assertShows(0, 4);
        Gui.click(tails[0].JButton_next);
        assertShows(0, 5);
        Gui.click(tails[0].JButton_prev);
        assertShows(0, 4);

        tab(1);
        assertShows(1, 1);
        // Prev on the first page of tag 1 goes back to page 10, the last page of tag 0.
        Gui.click(tails[1].JButton_prev);
        assertShows(0, 10);
        Gui.click(tails[0].JButton_next);
        assertShows(1, 1);

        // Clicking a tab opens it on page 1, whichever page was shown before. Tag 0 was left on
        // page 10 and tag 1 on page 3.
        Gui.click(page(1, 3));
        tab(0);
        assertShows(0, 1);
        tab(1);
        assertShows(1, 1);

        Gui.click(page(1, 10));
        Gui.click(tails[1].JButton_next);
        assertShows(2, 1);
        Gui.click(tails[2].JButton_prev);
        assertShows(1, 10);
    }

    @Test
    void moreThanAThousandLinksFillTheTenTabs() throws Exception {
        JLinkTool tool = Gui.start(Gui.names("Name: c", 0, 1005), Gui.names("c", 0, 1005), List.of(), List.of());
        tabs = Gui.get(tool, "JTabbedPane1");
        // 1005 links would need 11 tabs of 100, yet the count stops at Add Link plus 10 Delete
        // Link tabs.
        assertEquals(11, tabs.getTabCount());
    }
}
