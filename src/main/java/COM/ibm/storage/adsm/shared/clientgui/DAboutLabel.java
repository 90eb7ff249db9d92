package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class DAboutLabel extends JLabel implements DFcgNLSMsgs
{
	private static final long serialVersionUID = 3103366250803776413L;
	private boolean isSplashScreen = false;
	/**
	 * Used as the label's icon; every child bound below is a pixel offset on top of this image.
	 */
	private ImageIcon bgImage=DDsmImageLoader.getImageIcon("splash.png");
	private JTextArea copyrightTextArea;
	private JTextArea productNameTextArea;
	private JTextArea productVersionTextArea;
	/**
	 * Stays null outside splash mode, and setStatusText relies on that null to skip updates.
	 */
	private JTextArea progressTextField = null;
	private String productName;
	private String productVersion;
	private Font famFont = new Font("SansSerif", Font.BOLD, 20);
	private Font verFont = new Font("SansSerif", Font.PLAIN, 12);
	private Font splashFont = new Font("SansSerif", Font.PLAIN, 9);
	private Font aboutFont = new Font("SansSerif", Font.PLAIN, 10);
	private Color tivColor = Color.white;
	private Color verColor = new Color(156, 156, 156);
	/**
	 * Default constructor for non-splash screen
	 */
	public DAboutLabel()
	{
		// Passes false, so the About panel gets no progress area or logo.
		this(false);
	}
	
	/**
	 * Constructor for creating About label for splash screen
	 * @param isSplashScreen if this is for splash screen
	 */
	public DAboutLabel(boolean isSplashScreen)
	{
		// This must be assigned before the splash branch below and before ciAdjustNLS, since both
		// read it.
		this.isSplashScreen = isSplashScreen;
		setIcon(bgImage);
		setVerticalAlignment(SwingConstants.TOP);
		// With no layout manager, the setBounds coordinates hold; a layout manager would
		// reposition the children.
		setLayout(null);

		productNameTextArea = new JTextArea();
		productNameTextArea.setEditable(false);
		productNameTextArea.setLineWrap(true);
		productNameTextArea.setWrapStyleWord(true);
		productNameTextArea.setOpaque(false);
		// Place the product name near the top left
		productNameTextArea.setBounds(29, 66, 360, 75);

		add(productNameTextArea);
		

		if (this.isSplashScreen)
		{
			progressTextField = new JTextArea();
			progressTextField.setFont(verFont);
			progressTextField.setForeground(tivColor);
			progressTextField.setEditable(false);
			progressTextField.setLineWrap(true);
			progressTextField.setWrapStyleWord(true);
			progressTextField.setOpaque(false);
			progressTextField.setBorder(BorderFactory.createEmptyBorder());
			String sSpinnerTag = "... ";
		    String sPercent = "10% ";
		    // Seeds the splash screen with a loading message that uses a fixed spinner tag and a
		    // fixed percent until setStatusText replaces it.
		    progressTextField.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING, new Object[]{sSpinnerTag, sPercent}));
		    
			JLabel progressLabel =  new JLabel();
			
			progressLabel.setAlignmentX(0.0F);
			progressLabel.setAlignmentY(0.0F);
			progressLabel.setIcon(DscrIConst.PROGRESS_ICON);
		
			JPanel plainPanel = new JPanel(new BorderLayout());
			plainPanel.setOpaque(false);
			plainPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
			plainPanel.add(progressLabel, BorderLayout.NORTH);
			JPanel progressPanel = new JPanel(new BorderLayout());
			// The panel stacks the message at the top and the animated progress icon under it.
			progressPanel.setBounds(29, 166, 350, 56);
			progressPanel.setOpaque(false);
			progressPanel.add(progressTextField, BorderLayout.NORTH);
			progressPanel.add(plainPanel, BorderLayout.CENTER);
			add(progressPanel);
			JLabel javaLogoLabel =  new JLabel(DDsmImageLoader.getImageIcon("javaLogo.png"));
			javaLogoLabel.setBounds(537, 206, 25, 40);
			add(javaLogoLabel);
		}

		productVersionTextArea = new JTextArea();
		productVersionTextArea.setEditable(false);
		productVersionTextArea.setLineWrap(true);
		productVersionTextArea.setWrapStyleWord(true);
		productVersionTextArea.setOpaque(false);
		// Place the version below the product name
		productVersionTextArea.setBounds(29, 202, 490, 20);

		add(productVersionTextArea);

		// The text area and its centering panel share the same rectangle.
		Rectangle statusRect = new Rectangle(16, 233, 470, 71);
		copyrightTextArea = new JTextArea();
		copyrightTextArea.setEditable(false);
		copyrightTextArea.setLineWrap(true);
		copyrightTextArea.setWrapStyleWord(true);
		copyrightTextArea.setOpaque(false);
		copyrightTextArea.setBounds(statusRect);

		// put the copyright text into a Gridbag layout to center it
		// within its area
		JPanel statusPanel = new JPanel(new GridBagLayout());
		statusPanel.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.weighty = 1.0;
		// With a single CENTER-anchored cell and weighty 1.0, the text area sits vertically
		// centered in the panel.
		statusPanel.add(copyrightTextArea, c);
		statusPanel.setBounds(statusRect);
		add(statusPanel);

		// This runs last because it writes into the text areas created above.
		ciAdjustNLS();
	}

	/**
	 * Recomputes every localized string and font; it can be called again to refresh the text after
	 * a language change.
	 */
	public void ciAdjustNLS()
	{
		// Set the product name
		productName = DFcgNLS.nlmessage(DSI_ABOUT_CLIENTNAME);

		

		// Set the version
		String majorVersion = new String("");
		String minorVersion = new String("");
		String bootLevel = new String("");
		String buildVersion = new String("");
		String fixLevel = new String("");
		String sFixPack = new String("");
		// Splitting on dots gives four tokens here, so fixLevel stays empty; a fifth part would
		// fill it, and fewer than four would make nextToken throw NoSuchElementException.
		String sVersion = "7.1.8.14";
		StringTokenizer tokens = new StringTokenizer(sVersion, ".");
		if (tokens != null)
		{
			majorVersion = tokens.nextToken();
			minorVersion = tokens.nextToken();
			bootLevel = tokens.nextToken();
			buildVersion = tokens.nextToken();
			if (tokens.hasMoreTokens())
			{
				fixLevel = tokens.nextToken();
			}
		}

    // The five parts are passed positionally to the version message.
    productVersion = DFcgNLS.nlmessage(DSI_ABOUT_VERSION, 
    	new Object[]{majorVersion, minorVersion, bootLevel, buildVersion, fixLevel});
		
		

		productNameTextArea.setFont(famFont);
		productNameTextArea.setForeground(tivColor);
		DFciGuiUtil.ciSetStaticText(productNameTextArea, productName);

		productVersionTextArea.setFont(verFont);
		productVersionTextArea.setForeground(verColor);
		DFciGuiUtil.ciSetStaticText(productVersionTextArea, productVersion);
		
		
    copyrightTextArea.setForeground(tivColor);
    // Display both English and non-English copyright info
    String s1 = DFcgNLS.nlEngMessage(DSI_ABOUT_COPYRIGHT, new Object[]{"2022"});
    String s2 = DFcgNLS.nlmessage(DSI_ABOUT_COPYRIGHT, new Object[]{"2022"});
    if (!s1.equals(s2))
    {
      s1 += " " + s2;
    }
    String tempStr = DFcgNLS.nlmessage(DSI_ABOUT_LICENSEDMAT) + " " + s1 + " " +
    	DFcgNLS.nlmessage(DSI_ABOUT_RIGHTSRESERVED) + " " + DFcgNLS.nlmessage(DSI_ABOUT_TRADEMARK1);
    // The splash screen adds third-party notices and uses a 9-point font, against 10 points for
    // the About panel.
    if (this.isSplashScreen)
    {
      tempStr += " " + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ABOUT_COPYRIGHT_JAVA);
      tempStr += " " + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ABOUT_COPYRIGHT_PIHDW);
      tempStr += " " + DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_VMBACKUP_VDDK_Copyright);
      copyrightTextArea.setFont(splashFont);
    }
    else
    {
    	// The About panel puts a privacy web address on its own line.
    	tempStr +="\n"+ "https://www.vendor.example/privacy/";
    	copyrightTextArea.setFont(aboutFont);
    	
    }
    DFciGuiUtil.ciSetStaticText(copyrightTextArea, tempStr);
   

	}
	
	/**
	 * This updates only when progressTextField exists, that is, only in splash mode.
	 */
	public void setStatusText(String text)
	{
		if (progressTextField != null)
		{
			progressTextField.setText(text);
		}
	}

}
