/*
 * Holds a node name. readData returns the next raw line without parsing it or changing nodeName,
 * and writeData prints a "Name: " line.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;

public class TyNode 
{
	
	public String nodeName;
	
	public TyNode()
	{
		
	}

	public TyNode(String name)
	{
		nodeName = name;
	}

	public String readData(BufferedReader in) throws IOException
	{
		return in.readLine();

	}

	public void writeData(PrintWriter out) throws IOException
	{
		out.println("Name: " + nodeName);
	}

}
