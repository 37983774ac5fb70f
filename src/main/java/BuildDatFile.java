import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Builds the console-to-node link files: reads console.dat and mxnode.dat, takes existing links
 * from scmcwc.dat and unscmcwc.dat, auto-links what is left, then rewrites scmcwc.dat and
 * unscmcwc.dat.
 */
public class BuildDatFile {

  /**
   * Both arrays get 1024 slots. total_console and total_node start at that capacity and become
   * counts once the files are read.
   */
  public BuildDatFile ()
  {
     total_console = 1024;
     total_node = 1024;
     console = new TyConsole[total_console];
     node = new TyNode[total_node];
  }

  /**
   * The steps must run in this order. l_cwc and l_scm are sorted before any binarySearch, and
   * links from the .dat files are removed from the lists before auto-linking, so no name is linked
   * twice.
   */
  public void BldDat ()
  {
     //************************************************************************
     //*  Use exception handling to catch IO errors during read/write files.
     //************************************************************************

     // Every use empties s again, so insert(0, ...) acts as a plain set.
     StringBuffer s = new StringBuffer ();             // token contained in this string

     String tmp;

     //*************************
     //  Read console.dat
     //*************************

     String str_console_name           = "";
     String str_display_name          = "";
     String str_console_type          = "";
     String str_term_type             = "";
     String strConsoleIP             = "";
     String str_console_port           = "";
     String str_hide_cwc               = "";
     String strConsoleModel          = "";
     String strConsoleSN             = "";
     String strConsoleLoc            = "";
     String strConsoleSAname         = "";
     String strConsoleSAtele         = "";
     String strConsole911tele        = "";
     String str_notes                 = "";
     String strConsoleTerminalDevice = "";
     String str_baud_rate              = "";
     String strConsoleParity         = "";
     String strConsoleFlowControl    = "";
     String strConsoleCharSize       = "";
     String strConsoleEraseKey       = "";
     String str_stop_bits              = "";
     String strConsoleCRLF           = "";

     int console_index = 0;

     // Stays true until the first Name line, so any lines before it are ignored.
     boolean fFirstRec = true;

     try {
          BufferedReader in = new BufferedReader (new FileReader ("console.dat"));

          while ((tmp = in.readLine()) != null) {
  	        tmp = tmp.trim ();
            if (tmp.length() > 0) {
               StringTokenizer st = new StringTokenizer (tmp, ":");
               String field = st.nextToken ();

               // A Name line closes the previous record. The last record is stored after the loop.
               if (field.equals ("Name")) {
                  if (fFirstRec) {
                     fFirstRec = false;
                  } else { // start a new record
                     console[console_index] = new TyConsole (str_console_name, str_display_name, str_console_type, str_term_type,
                             strConsoleIP, str_console_port, str_hide_cwc,
                             strConsoleModel, strConsoleSN, strConsoleLoc,
                             strConsoleSAname, strConsoleSAtele,
                             strConsole911tele,
                             strConsoleTerminalDevice, str_baud_rate,
                             strConsoleParity, strConsoleFlowControl, strConsoleCharSize, strConsoleEraseKey, str_stop_bits,
                             strConsoleCRLF, str_notes);

                     if (++console_index == total_console) {
                        System.out.println ("Exceed 1024 consoles");
                        break;
                     }

                     // Reset variables
                     str_notes                 = "";
                     str_console_name           = "";
                     str_display_name          = "";
                     str_console_type          = "";
                     str_term_type             = "";
                     strConsoleIP             = "";
                     str_console_port           = "";
                     str_hide_cwc               = "";
                     strConsoleModel          = "";
                     strConsoleSN             = "";
                     strConsoleLoc            = "";
                     strConsoleSAname         = "";
                     strConsoleSAtele         = "";
                     strConsole911tele        = "";
                     strConsoleTerminalDevice = "";
                     str_baud_rate              = "";
                     strConsoleParity         = "";
                     strConsoleFlowControl    = "";
                     strConsoleCharSize       = "";
                     strConsoleEraseKey       = "";
                     str_stop_bits              = "";
                     strConsoleCRLF           = "";
                  }

                  // A Name line with no text after ':' makes nextToken throw
                  // NoSuchElementException, which the IOException handler does not catch.
                  s = s.insert (0, st.nextToken ());

                  // Only the Name value loses its leading spaces, so "Name: cwc01" gives "cwc01".
                  // Other fields keep them.
                  while (s.charAt (0) == ' ') {
                     s.deleteCharAt (0);
                  }

                  str_console_name = s.toString ();
                  s.setLength (0);
                  // No field sets the display name separately, so it always equals the console
                  // name.
                  str_display_name = str_console_name;
               } else if (!fFirstRec) {
                  // A field with no value keeps the value it already has, which is "" at the start
                  // of each record.
                  if (st.hasMoreTokens ()) {
                     s = s.insert (0, st.nextToken ());

                     // Only the token up to the next ':' is kept, so "Notes:a:b" stores "a".
                     if (field.equals ("Type")) {
                        str_console_type = s.toString ();
                     } else if (field.equals ("TermType")) {
                        str_term_type = s.toString ();
                     } else if (field.equals ("IP")) {
                        strConsoleIP = s.toString ();
                     } else if (field.equals ("Port")) {
                        str_console_port = s.toString ();
                     } else if (field.equals ("TerminalDevice")) {
                        strConsoleTerminalDevice = s.toString ();
                     } else if (field.equals ("BaudRate")) {
                        str_baud_rate = s.toString ();
                     } else if (field.equals ("Parity")) {
                        strConsoleParity = s.toString ();
                     } else if (field.equals ("FlowControl")) {
                        strConsoleFlowControl = s.toString ();
                     } else if (field.equals ("CharSize")) {
                        strConsoleCharSize = s.toString ();
                     } else if (field.equals ("EraseKey")) {
                        strConsoleEraseKey = s.toString ();
                     } else if (field.equals ("StopBits")) {
                        str_stop_bits = s.toString ();
                     } else if (field.equals ("CRLF")) {
                        strConsoleCRLF = s.toString ();
                     } else if (field.equals ("Hide")) {
                        str_hide_cwc = s.toString ();
                     } else if (field.equals ("SAname")) {
                        strConsoleSAname = s.toString ();
                     } else if (field.equals ("SAtele")) {
                        strConsoleSAtele = s.toString ();
                     } else if (field.equals ("911tele")) {
                        strConsole911tele = s.toString ();
                     } else if (field.equals ("Notes")) {
                        str_notes = s.toString ();
                     } else if (field.equals ("Model")) {
                        strConsoleModel = s.toString ();
                     } else if (field.equals ("SN")) {
                        strConsoleSN = s.toString();
                     } else if (field.equals ("Loc")) {
                        strConsoleLoc = s.toString();
                     } else if (field.equals ("Username")) {
                        // Username and Password go only into tmp, which the next readLine
                        // overwrites, so they never reach a TyConsole.
                        tmp = s.toString();
                     } else if (field.equals ("Password")) {
                        tmp = s.toString();
                     } else {
                        System.out.println ("Unknown token:" + field);
                     }
                  }

                  // Cleared after every field line, even one with no value, so the next insert
                  // starts empty.
                  s.setLength (0);
               }
            }
        }  // End of while ((tmp = in.readLine()) != null)
        in.close ();

        // With no Name line at all, nothing is stored and console_index stays 0.
        if (fFirstRec) {     // Did not read any record
            System.out.println ("Incorrect file console.dat");
        } else if (console_index < total_console) { // Store the last record unless the array is full
          console[console_index] = new TyConsole (str_console_name, str_display_name, str_console_type, str_term_type,
                                                  strConsoleIP, str_console_port, str_hide_cwc,
                                                  strConsoleModel, strConsoleSN, strConsoleLoc,
                                                  strConsoleSAname, strConsoleSAtele, strConsole911tele,
                                                  strConsoleTerminalDevice, str_baud_rate, strConsoleParity, strConsoleFlowControl,
                                                  strConsoleCharSize, strConsoleEraseKey, str_stop_bits, strConsoleCRLF, str_notes);
          // Counts the final record, so console_index equals the number of records stored.
          ++console_index;
        }

        //  Save the total_console and console_list
        total_console = console_index;
        // console_list keeps the number read. total_console is decremented later as consoles get
        // linked.
        console_list = console_index;

    } catch (IOException e) {
        // A missing file is a FileNotFoundException, an IOException, so the program also exits
        // here.
        System.out.print ("Error: " + e);
        System.exit(1);
     }

     //**************************
     //  Read mxnode.dat
     //**************************

     int node_count = 0;

     int i;   // temp index

     try {
         // Stays true only when the file has no lines, which is the "empty" case reported below.
         boolean node_file_empty = true;

         String tmp2;

         BufferedReader in = new BufferedReader (new FileReader ("mxnode.dat"));

         while ((tmp2 = in.readLine()) != null) {
           // tmp2 contains the node name
           node_file_empty = false;
           // Each line is taken whole, untrimmed, as one node name. A blank line also becomes a
           // node.
           node[node_count] = new TyNode (tmp2);

           if (++node_count == total_node)
              break;
         }
         in.close ();

         if (node_file_empty)
            System.out.println ("Empty file mxnode.dat");

         total_node = node_count;

     } catch (IOException e) {
          System.out.print ("Error: " + e);
          System.exit(1);
      }

      //**************************************************************************
      //* Copy records read from console.dat and mxnode.dat into list arrays.
      //* Sort arrays l_cwc and l_scm before reading in scmcwc.dat.
      //* Then get data from scmcwc.dat (linked console) and unscmcwc.dat
      //* (unlinked console).
      //**************************************************************************

      //*****************************************************
      // Copy records read from console.dat into l_cwc
      //*****************************************************

      for (i=0; i<total_console; ++i) {
          l_cwc.add (console[i].consoleName);
      }

      //*****************************************************
      // Copy records read from mxnode.dat into l_scm
      // and l_scm_2.
      //*****************************************************

      for (i=0; i<total_node; ++i) {
         l_scm.add (node[i].nodeName);
      }

      // Add empty strings to l_scm_2  (shorter SCM entry)
      for (i=0; i<total_node; ++i) {
          // l_scm_2 gets one slot per node so that set(ts1, ...) below has an index for each entry
          // in l_scm.
          l_scm_2.add ("");
      }

      // Sort l_cwc and l_scm   (binarySearch in l_cwc and l_scm)
      Collections.sort (l_cwc);
      Collections.sort (l_scm);
      //*************************************************
      //  Read scmcwc.dat into l_linked
      //*************************************************

      try {
          BufferedReader in_scmcwc = new BufferedReader (new FileReader ("scmcwc.dat"));
          int position_scm, position_cwc;

          while ((tmp = in_scmcwc.readLine()) != null) {

             // Each line is "node:console". A line without ':' makes the second nextToken throw
             // NoSuchElementException.
             StringTokenizer sd = new StringTokenizer (tmp, ":");
             String node_name = sd.nextToken();
             String console_name = sd.nextToken();

             if((position_scm = Collections.binarySearch (l_scm, node_name)) >= 0) {
                 if((position_cwc = Collections.binarySearch (l_cwc, console_name)) >= 0) {
                     // The line is kept as read. Removing both names keeps them out of the
                     // auto-link pass.
                     l_linked.add(linked_count, tmp);
                     ++linked_count;

                     // Remove from lists l_scm and l_cwc
                     l_scm.remove (position_scm);
                     l_cwc.remove (position_cwc);

                     --total_node;
                     --total_console;

                     ++match_count;

                 } else {  // console not in l_cwc
                    // The node is recorded as unlinked by node name only. No console entry is
                    // removed.
                    System.out.println ("CWC console does NOT exist: " + console_name);
                    l_unlinked.add(unlinked_count, node_name);
                    ++unlinked_count;

                    // Remove from list l_scm
                    l_scm.remove (position_scm);
                    --total_node;
                 }

             } else {   // scm node not in l_scm
                // The line is dropped, so it is not written back to scmcwc.dat.
                System.out.println ("scmcwc.dat SCM Node does NOT exist: " + node_name);
             }
         }
         in_scmcwc.close ();

      } catch (IOException e) {
           System.out.print ("Read scmcwc.dat Error: " + e);
           System.exit(1);
       }

      //*******************************
      //* Read unscmcwc.dat into l_unlinked
      //*******************************

      try {
          BufferedReader in_unscmcwc = new BufferedReader (new FileReader ("unscmcwc.dat"));

          int position_scm;

          while ((tmp = in_unscmcwc.readLine()) != null) {

             // The whole line must equal a node name exactly.
             if((position_scm = Collections.binarySearch (l_scm, tmp)) >= 0) {
                  l_unlinked.add (unlinked_count, tmp);
                  ++unlinked_count;

                  l_scm.remove (position_scm);
                  --total_node;
             } else {   // scm node not in l_scm
                System.out.println ("unscmcwc SCM Node does NOT exist: " + tmp);
             }
         }
         in_unscmcwc.close ();

      } catch (IOException e) {
           System.out.print ("Read unscmcwc.dat Error: " + e);
           System.exit(1);
       }

      // If empty, skip 'sort' function

      if (total_console > 0)
         Collections.sort (l_cwc);

      if (total_node > 0)
         Collections.sort (l_scm);

      //**********************************************
      //*  Auto link from l_cwc to l_scm
      //**********************************************

      if (total_node > 0) {
          int linkCount_full;
          int position_cwc;
          StringBuffer ts3 = new StringBuffer ();
          StringBuffer ts4 = new StringBuffer ();

          // linkCount_full bounds both loops over l_scm and is decremented with every l_scm
          // removal.
          linkCount_full = total_node;

          // Count to make sure that remaining console does not exceed max. number
          int count_cnsl = total_console;

          // Case1 : link SCM nodes whose full name equals a CWC console name.

          for (int ts1 = 0; ts1 < linkCount_full; ++ts1) {

              // ts3 is empty here, so it now holds just the node name.
              ts3.insert(0, (String) l_scm.get(ts1));

              // Do search
              if((position_cwc = Collections.binarySearch(l_cwc, ts3.toString())) >= 0) {

                  // Link console and signalnet
                  ts3.append(":" + l_cwc.get(position_cwc));

                  l_linked.add(linked_count, ts3.toString());
                  ++linked_count;

                  // remove the entry from l_scm and l_cwc
                  l_cwc.remove(position_cwc);
                  l_scm.remove(ts1);

                  --linkCount_full;

                  // After remove(ts1), the next name has moved into index ts1, so the index is
                  // rewound to visit it.
                  --ts1;   // adjust index for removing items from l_scm

                  // Post-decrement: the loop stops only when the count was already 0 before this
                  // link.
                  if (count_cnsl-- == 0)   // Check whether remaining console exceeds max
                     break;

              }

              ts3.setLength (0);
          }

          // Sort l_linked because more values have been added
          if (l_linked.size() > 0)
             Collections.sort(l_linked);

          //***************************************
          // Case2 : store in l_scm_2 the part of
          //         each remaining scm node name
          //         before the first '.'.
          //***************************************

          ts3.setLength (0);
          // Both buffers are cleared here because the Case 1 break skips its own reset.
          ts4.setLength (0);

          for (int ts1 = 0; ts1 < linkCount_full; ++ts1) {

              ts3.insert (0, (String) l_scm.get(ts1));

              // Find first occurrence of the '.' delimiter
              int i3 = ts3.toString ().indexOf ('.');

              // i3 > 0 means a '.' follows at least one character. Both branches keep the text
              // before it, for example "cwc01.site" gives "cwc01" and "a.b" gives "a".
              if (i3 > 0) {
                 if (i3 == 1) {
                     ts4.insert (0, ts3.toString ().substring (0, 1));
                 } else {
                    ts4.insert (0, ts3.toString ().substring (0, i3));
                 }

                 // The prefix goes to the same index as its node, keeping l_scm_2 aligned with
                 // l_scm.
                 l_scm_2.set (ts1, ts4.toString ());
             } else {   // no '.' after the first character: empty entry
                 // ts4 is empty here, so a name with no '.' or a leading '.', such as "node1" or
                 // ".x", gets "".
                 l_scm_2.set (ts1, ts4.toString ());
             }

             ts3.setLength (0);
             ts4.setLength (0);
          }

          int ndx, ndx_found;

          ts3.setLength(0);
          ts4.setLength(0);

          // Link remaining scm nodes whose name prefix equals a cwc console name
          for (ndx = 0; !l_scm.isEmpty() && ndx != linkCount_full; ++ndx) {
              ts3.insert(0, (String) l_scm.get(ndx));
              ts4.insert(0, (String) l_scm_2.get(ndx));
              // This overwrites the count from scmcwc.dat. From here on it counts the nodes that
              // share one prefix.
              match_count = 0;

              // Do search
              if((position_cwc = Collections.binarySearch (l_cwc, ts4.toString ())) >= 0) {
                  ++match_count;

                  // remove the entry from l_scm_2 and l_scm
                  l_scm_2.remove(ndx);
                  l_scm.remove(ndx);
                  --linkCount_full;

                  // if already found more than one node with this prefix
                  // just add to list unlinked (available) and remove
                  // from l_scm and l_scm_2
                  do  {
                      // Repeats until no remaining node has the same prefix. Each one found is
                      // removed from both lists and counted.
                      ndx_found = l_scm_2.indexOf (ts4.toString());   // l_scm_2 is not sorted
                      if (ndx_found >= 0) {
                         l_unlinked.add (unlinked_count, (String) l_scm.get(ndx_found));
                         ++unlinked_count;
                         l_scm_2.remove(ndx_found);
                         l_scm.remove(ndx_found);
                         ++match_count;    // count the total matched
                         --linkCount_full;
                      }
                  } while (ndx_found >= 0);    // continue until all gone

                  // A console is linked only when exactly one node has its name as prefix.
                  // Otherwise the console stays in l_cwc.
                  if (match_count == 1) {  // only one scm node matched, thus cnsl and scm linked

                     // remove from l_cwc
                     l_cwc.remove(position_cwc);
                     --count_cnsl;

                     // Entry is "node:prefix", for example "cwc01.site:cwc01".
                     ts3.append (":" + ts4.toString());

                     l_linked.add(linked_count, ts3.toString());
                     ++linked_count;
                  } else {  // the first node also waits, once, for a manual link
                     l_unlinked.add (unlinked_count, ts3.toString());
                     ++unlinked_count;
                  }

                  // The current index now holds the next node, so it is visited again.
                  --ndx;
              } else {
                 // With no matching console, the node is listed as unlinked but stays in l_scm, so
                 // ndx moves on.
                 l_unlinked.add(unlinked_count, ts3.toString ());
                 ++unlinked_count;
              }

              match_count = 0;
              ts3.setLength (0);
              ts4.setLength (0);
          }

          // Sort linked and unlinked because more values have been added
          if (l_unlinked.size() > 0)
             Collections.sort (l_unlinked);

          if (l_linked.size() > 0)
             Collections.sort (l_linked);

          // The remaining console count decides below whether unscmcwc.dat is written.
          total_console = count_cnsl;
      }  // end of autolink if (total_node > 0)

      //*******************************************
      // Now write the lists into the two files
      //*******************************************

      // Must sort l_linked list before write it to the file

      try {
          // FileWriter truncates scmcwc.dat, but only when there is at least one link. Otherwise
          // the existing file is left as it is.
          if (linked_count > 0) {
              Collections.sort (l_linked);

              PrintWriter out_scmcwc = new PrintWriter (new FileWriter ("scmcwc.dat"));
              writeData (l_linked.toArray(), out_scmcwc);
              out_scmcwc.close ();
          }

      } catch (IOException e) {
             System.out.print ("Write scmcwc.dat error: " + e);
             System.exit(1);
        }

      // Write remaining unlinked, if any, into unscmcwc.dat

      if (unlinked_count > 0) {
          Collections.sort (l_unlinked);

          // unscmcwc.dat is rewritten only when unlinked entries exist and consoles remain.
          if (total_console > 0) {
             try {
                 PrintWriter out_unscmcwc = new PrintWriter (new FileWriter ("unscmcwc.dat"));
                 writeData (l_unlinked.toArray (), out_unscmcwc);
                 out_unscmcwc.close ();

             } catch (IOException e) {
                System.out.print ("Write unscmcwc.dat error: " + e);
                System.exit(1);
             }
          }
      }
  }

  //*************************************************************************
  // This function writes the linked or unlinked scmcwc data to the
  // given output, one entry per line.
  //*************************************************************************

  static void writeData (Object listData[], PrintWriter output) throws IOException
  {
     // PrintWriter does not throw on write errors, so the IOException handlers only see failures
     // in opening the FileWriter.
     for (Object aListData : listData) {
          output.println (aListData);
     }
  }

  int linked_count = 0;    // number of entry in l_linked
  int unlinked_count = 0;  // number of entry in l_unlinked
  int match_count = 0;     // number of matches found

  int console_list = 0;    // number of consoles read into console[] (console.dat)
  /**
   * Starts at array capacity. After BldDat it holds the number of consoles still unlinked.
   */
  int total_console = 1024;   // console in console[] (console.dat)
  int total_node = 1024;      // node in node[] (mxnode.dat)

  TyConsole console[];
  TyNode node[];

  List l_cwc = new ArrayList ();          // This is the console name list
  List l_scm = new ArrayList ();          // This is the scm node name list
  /**
   * Index-aligned with l_scm: entry k is the prefix of l_scm entry k.
   */
  List l_scm_2 = new ArrayList ();        // This has the first part of the scm node name (before '.')
                                            // If there is no such part, then it is empty

  List l_linked = new ArrayList ();       // Linked cwc to scm
                                            // (CWC to SCM)
  List l_unlinked = new ArrayList ();     // Unlinked cwc and scm
                                            // remaining cwc and scm that are still unlinked
}
