/*
 * Holds the attributes of one console as strings. They can be set all at once through the full
 * constructor, or one key at a time from "Key:Value" lines through readData. writeData prints a
 * subset of the attributes as "Key: value" lines.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.swing.JButton;

public class TyConsole 
{
	String consoleName;
	String consoleAccessname;
	String consoleType;
	String consoleIp;
	String consoleTermType;
	String consolePort;
	String consoleHide;
	String consoleModel;
	String consoleSn;
	String consoleLoc;
	String consoleSaName;
	String consoleSaTel;
	String consoleTel;				//911
	String consoleTermDevice;
	String consoleBaudRate;
	String consoleParity;
	String consoleFlowControl;
	String consoleCharSize;
	String consoleEraseKey;
	String consoleStopBits;
	String consoleCRLF;
	String consoleNotes;
	/**
	 * Created only by the full constructor; the no-argument constructor leaves it null.
	 */
	JButton consoleButton;
	
	public TyConsole()
	{
		
	}

	public TyConsole(String name, String accessname, String type, String termType,String ip, String port, String hide, 
					String model, String sn, String loc, String saName,  String saTel, String tel,
					String termDevice, String baudRate, String parity, String flowControl, String charSize,
					String eraseKey, String stopBits, String crlf, String notes)
	{
		consoleName = name;
		consoleAccessname = accessname;
		consoleType = type;
		consoleTermType = termType;
		consoleIp = ip;
		consolePort = port;
		consoleHide = hide;
		consoleModel = model;
		consoleSn = sn;
		consoleLoc = loc;
		consoleSaName = saName;
		consoleSaTel = saTel;
		consoleTel = tel;
		consoleTermDevice = termDevice;
		consoleBaudRate = baudRate;
		consoleParity = parity;
		consoleFlowControl = flowControl;
		consoleCharSize = charSize;
		consoleEraseKey = eraseKey;
		consoleStopBits = stopBits;
		consoleCRLF = crlf;
		consoleNotes = notes;
		consoleButton = new JButton();
	}
 	
	/**
	 * Reads one line, splits it on colons, and uses the first token to choose which field receives
	 * the second token. The line must exist and contain at least two tokens. Otherwise a null line
	 * throws, and a missing value throws NoSuchElementException. Spaces are kept, so "Port: 23"
	 * stores " 23". Anything after a second colon is dropped, so "Notes:a:b" stores "a".
	 */
	public String readData(BufferedReader in) throws IOException	{	
		String strline = in.readLine();
		
		StringTokenizer st= new StringTokenizer(strline, ":");	
		String strlefttmp=st.nextToken();
		String strrighttmp=st.nextToken();		
		if (strlefttmp.equals("Type"))
			consoleType=strrighttmp;
		else if (strlefttmp.equals("TermType"))
			consoleTermType =strrighttmp;
		else if (strlefttmp.equals("IP"))
			consoleIp=strrighttmp;
		else if (strlefttmp.equals("Port"))
			consolePort=strrighttmp;
		else if (strlefttmp.equals("Model"))
			consoleModel=strrighttmp;
		else if (strlefttmp.equals("SN"))
			consoleSn=strrighttmp;
		else if (strlefttmp.equals("Loc"))
			consoleLoc=strrighttmp;
		else if (strlefttmp.equals("SAname"))
			consoleSaName=strrighttmp;
		else if (strlefttmp.equals("SAtele"))
			consoleSaTel=strrighttmp;
		else if (strlefttmp.equals("911tele"))
			consoleTel=strrighttmp;
		else if (strlefttmp.equals("Notes"))
			consoleNotes=strrighttmp;
		else if (strlefttmp.equals("TerminalDevice"))
			consoleTermDevice=strrighttmp;
		else if (strlefttmp.equals("BaudRate"))
			consoleBaudRate=strrighttmp;
		else if (strlefttmp.equals("Parity"))
			consoleParity=strrighttmp;
		else if (strlefttmp.equals("FlowControl"))
			consoleFlowControl=strrighttmp;
		else if (strlefttmp.equals("CharSize"))
			consoleCharSize=strrighttmp;
		else if (strlefttmp.equals("EraseKey"))
			consoleEraseKey=strrighttmp;
		else if (strlefttmp.equals("StopBits"))
			consoleStopBits=strrighttmp;
		else if (strlefttmp.equals("CRLF"))
			consoleCRLF=strrighttmp;
		// The value token is returned for every key, including keys not matched above, such as
		// Name, so the caller still gets it.
		return strrighttmp;		

	}

	public void writeData(PrintWriter out) throws IOException
	{
		// Only Name, Type, TermType, IP, Port and Notes are written, in that order. Because of the
		// space after each colon, reading these lines back with readData stores each value with a
		// leading space.
		out.println("Name: " + consoleName);
		out.println("Type: " + consoleType);
		out.println("TermType: " + consoleTermType);
		out.println("IP: " + consoleIp);
		out.println("Port: " + consolePort);
		out.println("Notes: " + consoleNotes);
	}

}
