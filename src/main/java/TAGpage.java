import java.util.ArrayList;
import java.util.List;

public class TAGpage

{
	int num_show_a_page=10;	//the default num_show_a_page is 10;
	int num_page_a_tag =10;	//the default num_page_a_tag is 10;
	/**
	 * Fixed at field initialization as 10 * 10 = 100; later changes to either count do not update
	 * it.
	 */
	int total_num_a_tag = num_show_a_page * num_page_a_tag;
	int num_tag = 0;		// the number of Tags
	int max_num_tag = 10;
	List tag_text = new ArrayList();	//the text information of each tag
	List tags[] = new List[max_num_tag];

	int save=0 ;

	/**
	 * Declared void, so this is a method, not a constructor; the fields keep their defaults until
	 * TAGpage(List) is called.
	 */
	public void TAGpage()
	{
	
	}

	// splits the list into tags and builds the label text of each tag
	public void TAGpage(List in_list)
	{	

		StringBuffer sb_begin = new StringBuffer();
		StringBuffer sb_end = new StringBuffer();

		int num_list = in_list.size();	
	    // Ceiling division: 250 items give 3 tags; an empty list gives 0 tags and no label text.
	    // At most max_num_tag tags, as many as the window has tabs for.
	    num_tag = num_list/ total_num_a_tag;
	    if (num_list> num_tag* total_num_a_tag)
			num_tag++;
	    if (num_tag > max_num_tag)
			num_tag = max_num_tag;

		if (num_tag ==1)
		{	
			tag_text.add("Delete Link");
			tags[0] = in_list;
		}
		else
		{
			
			for (int i =0; i< num_tag; i++ )
			{
				String str_begin = (String)in_list.get(i*total_num_a_tag);
				// Last item of tag i, or the list's last item when the final tag is short.
				String str_end =  in_list.size() > (total_num_a_tag -1 +i* total_num_a_tag)?(String)in_list.get(total_num_a_tag -1 + i*total_num_a_tag):(String)in_list.get(in_list.size()-1);
			
				int len_begin = str_begin.length();
				int len_end = str_end.length();
				// Boundary strings must be non-empty.
				char c_begin = str_begin.charAt(0);
				char c_end = str_end.charAt(0);
				
				sb_begin.insert(0,c_begin);
				sb_end.insert(0,c_end);
				
				len_begin --;
				len_end --;
				
				// Appends characters until begin and end differ, e.g. "apple" to "apricot" gives
				// "Delete Link app..  to  apr..".
				if (c_begin==c_end)
				{
		
					for (int p=1; p<= str_begin.length() && p< str_end.length(); p++)
					{
						if (len_begin ==0)
						{
							sb_end.append(str_end.charAt(p));	
							break;
						}
						char c_begin2 = str_begin.charAt(p);
						char c_end2 = str_end.charAt(p);
						
						sb_begin.append(c_begin2);
						sb_end.append(c_end2);
						
						if (c_begin2!=c_end2)
							break;
						len_begin--;	
						len_end--;
					}
				}
							
				tag_text.add("Delete Link " + sb_begin + "..  to  " + sb_end + "..");
				
				// Each tag is a subList view backed by in_list covering total_num_a_tag items, or
				// the remainder for the last tag.
				if (in_list.size()>( 1 +i)* total_num_a_tag-1)
					tags[i]= in_list.subList(i * total_num_a_tag,( 1 +i)* total_num_a_tag);
				else
					tags[i]= in_list.subList(i * total_num_a_tag,in_list.size());

				// Buffers are reused, so they are cleared before the next tag.
				sb_begin.setLength(0);
				sb_end.setLength(0);
			}
		}
	}
}
