import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import netscape.javascript.JSObject;

/**
 *  Class ryHotStripPro
 *
 *  Implements HotStrip Professional, a scrolling strip of linked
 *  entries; extends applet and implements runnable
 *
 */

public class ryHotStripPro
extends Applet
implements Runnable
{
    private Color      bgColor;                          /* background color */
    private Color      defaultBackground = new Color(0,0,0);
    private Color      textColor;                        /* normal text color */
    private Color      defaultTextColor = new Color(96,96,96);
    private Color      lightColor;                       /* highlighted text color */
    private Color      defaultLightColor = new Color(240,240,255);
    private Color      lockColor;                        /* pinned text color */
    private Color      defaultLockColor = new Color(204,0,0);
    private Color      lineColor;                        /* on-text highlight line color */
    private Color      defaultLineColor = new Color(204,0,255);
    private Color      typeColor;                        /* type message color */
    private Color      defaultTypeColor = new Color(0,255,0);
    private Color      scrollButtonColor;                /* scroll arrow button bg color */
    private Color      scrollArrowColor;                 /* scroll arrow color */
    private Color      scrollArrowLight;                 /* scroll arrow highlight color */

    private String     displayFontName;                  /* main display font name */
    private String     typeFontName;                     /* type message font name */
    private String     entryTexts[];                     /* the displayed text values */
    private String     urlA[];                           /* text link urls */
    private String     urlB[];
    private String     urlC[];
    private String     urlD[];
    private String     targetA[];                        /* text link targets */
    private String     targetB[];
    private String     targetC[];
    private String     targetD[];
    private String     messages[];                       /* type-out messages */
    private String     defaultTarget;                    /* default target for all links */
    private String     statusText;                       /* text to use for type-out message */
    private URL        urlsA[];                          /* urls in URL format from values */
    private URL        urlsB[];
    private URL        urlsC[];
    private URL        urlsD[];

    private int        displayFontStyle;                 /* attributes for the main font */
    private int        displayFontSize;
    private int        typeFontStyle;                    /* attributes for the type font */
    private int        typeFontSize;
    private int        index;                            /* generic for loops */
    private int        spacing;                          /* spacing between strip texts */
    private int        arrowX0;                          /* arrowhead first x point */
    private int        arrowX1;                          /* arrowhead second x point */
    private int        arrowX2;                          /* arrowhead third x point */
    private int        arrowY0;                          /* arrowhead first y point */
    private int        arrowY1;                          /* arrowhead second y point */
    private int        arrowY2;                          /* arrowhead third y point */
    private int        entryCount;                       /* how many text entries there are */
    private int        highlightedIndex;                 /* which text is pinned or highlighted */
    private int        appletWidth;                      /* width of applet */
    private int        appletHeight;                     /* height of applet */
    private int        textBaseline;                     /* y location of text baseline */
    private int        runningWidth;                     /* total width of all texts so far */
    private int        entryX;                           /* starting x position for each text */
    private int        hoverOffset;                      /* ending position for all previous texts */
    private int        hoverIndex;                       /* which text the mouse is rolled over */
    private int unusedOffset;                            /* never used value */
    private int unusedMouseX;                            /* never used value */
    private int        mouseX;                           /* horizontal mouse position */
    private int        topLineY;                         /* top line y location */
    private int        bottomLineY;                      /* bottom line y location */
    private int        statusX;                          /* type message x position */
    private int        statusY;                          /* type message y position */
    private int        statusWidth;                      /* width of the type message text */
    private boolean    soundEnabled;                     /* is sound enabled? */
    private boolean    highlightActive;                  /* highlight pinned entry */
    private boolean    clickedNow;                       /* is true during a mouse click */
    private boolean    showHighlight;                    /* draw the on-click highlight */
    private boolean    highlightPinned;                  /* pin the on-click highlight */
    private boolean    mouseInside;                      /* is mouse inside strip area? */

    private boolean    overEntry;                        /* is mouse over a text? */
    private boolean    clickPending;                     /* redraw highlight if clicked */
    private boolean    useHandCursor;                    /* use the hand cursor for links */
    private boolean    showArrows;                       /* show arrowhead indicators? */

    private boolean    satellitesEnabled;                /* send info to radar? */

    private AudioClip  overSound;                        /* the sound to play when over */
    private AudioClip  clickSound;                       /* the sound to play when clicked */

    private Graphics   unusedGraphics;                   /* never used */
    private Graphics   stripGraphics;                    /* strip area graphics object */
    private Graphics   fullGraphics;                     /* full applet graphics object */
    private Image      stripImage;                       /* image for the strip area */
    private Image      fullImage;                        /* image for the full applet */

    private StringTokenizer tokenizer;                   /* parse parameters */
    private Font       displayFont;                      /* display font */
    private FontMetrics displayMetrics;                  /* display font metrics */
    private Font       typeFont;                         /* type message font */
    private FontMetrics typeMetrics;                     /* type message font metrics */

    private boolean    showLines;                        /* draw lines around hovered text? */
    private boolean    showTypeMessage;                  /* display type messages instead of status bar messages? */

    private String     entrySubtexts[][];                /* additional subtexts under main texts */
    private int        maxSubtextRows;                   /* how many rows of subtexts we have (0-2) */

    private int        scrollDirection;                  /* which way is the scroll strip moving? */
    private boolean    scrollPressed = false;            /* are we pressing the scroll buttons? */
    private Thread     scrollThread;                     /* thread used for scrolling */
    private int        scrollOffset = 14;                /* horizontal offset for displaying strip */
    private boolean    scrolling = false;                /* is the strip currently scrolling? */
    private int        scrollDelay;                      /* thread delay time for scrolling */
    private boolean    needsScroll;                      /* does the strip need scrolling? */
    private boolean    mouseSoundPlayed = false;         /* only play on/off sounds once each */

    private Image      entryImages[];                    /* image for each entry */
    private Image      highlightImages[];                /* highlighted image for each entry */
    private int        imageHeight;                      /* height of an image */
    private boolean    useImageHighlighter;              /* use rectangle highlight? */
    private boolean    useImageSelector;                 /* use box-around selected image */
    private int        highlightX;                       /* pinned selection X position */
    private int        highlightWidth;                   /* width of hightlight region */

    private boolean    recenter = true;                  /* should we recenter to pinned the entry */
    private int        lineWidth;                        /* length of highlight line */
    private boolean    flatScrollButtons;                /* use flat scroll button background fill */
    private boolean    showBorder;                       /* display strip borders? */
    private boolean    centering = false;                /* scroll strip to center a selected entry */
    private int        centerTarget;                     /* scroll pos. for center pos. */
    private boolean    centerRunning = false;            /* is a centering thread running? */
    private boolean    pendingCenter = false;            /* center pending var. when a click is
                                                            requested during a scroll */


    private boolean    unlockOnExit;                     /* lock pinned highlights when
                                                            mouse moves off of the strip */
    private boolean    locationTop;                      /* text at top or bottom of bar */
    private boolean    cursorSupported;                  /* whether we can set custom cursor */

    private boolean    registered;

    private boolean showSplash = false;
    String selectedKey = "";

  String name;
  private boolean useImages = false;


    /** 
     * readColor                                             
     * Read given color parameter and return decimal value   
     *                                                       
     * @param param the name of the color to read            
     * @param color the Color object                         
     * @return color's decimal rgb value                     
     */

    private int readColor(String param, Color color)
    {
        String  colorHex;

        colorHex = getParameter(param);

        if (colorHex != null)
        {
           // The parameter is hexadecimal RGB without "#" or "0x"; "FF8000" gives 16744448. Any
           // other text throws NumberFormatException out of init.
           return Integer.valueOf(colorHex, 16).intValue();
        }
        else
        {
           // getRGB includes the alpha byte, which the caller's new Color(int) ignores.
           return color.getRGB();
        }
    }


    /** 
     * checkCopyright                                                 
     * Be sure the copyright note hasn't been removed from the parameters
     *
     */

    private void checkCopyright()
    {
        if ( getParameter("Copyright") == null || 

            ((!getParameter("Copyright").equals("HotStrip Professional \u00a9 1998 Sample Works [www.sampleworks.example]")) &&
            (!getParameter("Copyright").equals("HotStrip Professional (c) 1998 Sample Works [www.sampleworks.example]"))) )
        {
            throw new SecurityException(" Copyright parameter missing or incorrect ");
        }
    }


    /** 
     * checkBase                                                 
     * Verify domain name in base parameter is where we are running  
     *
     */

    private void checkBase()
    {
        String base;            /* string from getDocumentBase() */
        String parameter;       /* param value for Base */
        String parameter2 = ""; /* never read */
        boolean pass;           /* does this pass? */
        String tempParameter2 = "";
        String tempParameter;
        pass = false;

        base = getDocumentBase().toString().toLowerCase();

        // A local file page under hotstrippro/docs/ counts as registered without Base or Key.
        if (base.startsWith("file:") && base.indexOf("hotstrippro/docs/") >= 0)
        {
            registered = true;
            return;
        }

        parameter = getParameter("Base");

        if (parameter == null) 
        {
            parameter2 = "";
            registered = false;
            return;
        }
        else 
        {
           parameter2 = "";

           // Base may list several names separated by "|". Each one passes if it appears, as
           // written, inside the lower-cased document address, so a name with capitals never
           // matches a web page. Any file: page passes.
           if (parameter.indexOf("|") >= 0) 
           {
              StringTokenizer baseTokenizer = new StringTokenizer( parameter, "|" );

              String[] base_set = new String[baseTokenizer.countTokens()];

              for (int index = 0; index < base_set.length; index++) 
              {
                  tempParameter = baseTokenizer.nextToken();

                  if (!tempParameter.startsWith("http")) 
                  {
                     base_set[index] = "http://" + tempParameter;
                  }
                  else
                  {
                     base_set[index] = tempParameter;
                  }

                  tempParameter2 += base_set[index];

                  if (base.indexOf(tempParameter) >= 0 || base.startsWith("file:"))
                  {
                     pass = true;
                  }
              }
           }
           else
           {
              tempParameter = parameter;

              if (!tempParameter.startsWith("http")) 
              {
                 tempParameter2 = "http://" + parameter;
              }
              else
              {
                 tempParameter2 = parameter;
              }

              if (base.indexOf(tempParameter) >= 0 || base.startsWith("file:"))
              {
                 pass = true;
              }

          }

          // Without a matching address, the key is not examined.
          if (pass == false)
          {
              registered = false;
              return;
          }

          try
          {
              // A key with fewer than four parts throws NoSuchElementException from checkKey,
              // which counts as unregistered.
              registered = checkKey(tempParameter2); 
              return;
          }
          catch(NoSuchElementException e)
          {
              registered = false;
              return;
          }
      }
    }

          
    /** 
     * checkKey                                                 
     * Verify registration key
     *
     */

private boolean checkKey(String base) throws NoSuchElementException
{
   String key, key1, key2, key3, key4; 
   key = getParameter("Key");

   if (key == null)
   {
  	   key ="";
       return false;
   }

   // The key is four parts separated by "-". Any parts beyond four are ignored.
   StringTokenizer keyTokenizer = new StringTokenizer(key, "-");

   key1 = keyTokenizer.nextToken();
   key2 = keyTokenizer.nextToken();
   key3 = keyTokenizer.nextToken();
   key4 = keyTokenizer.nextToken();

   // Each part is compared as text with Integer.toString of a value computed from base: the first
   // from its length, the others from the counts of 'e', 'w' and 's'. Leading zeros or a "+" sign
   // therefore never match.
   if (!key1.equals(Integer.toString((int)(( base.length() * 4181 + 626 - 5641 - 9092 ) * 18  )))) 

       return false;

   if (!key2.equals(Integer.toString(172 * countChar(base, 'e')))) 

       return false;

   if (!key3.equals(Integer.toString(703 * countChar(base, 'w')))) 

       return false;

   if (!key4.equals(Integer.toString(436 * countChar(base, 's')))) 

       return false;

   return true;
}

private int countChar(String key, char k)
{
    int p,unusedInt;
    p = 0;
    unusedInt = 120;

    for (int index = 0; index < key.length(); index++)
    {
         if (key.charAt(index) == k) 
             p = p + 1;
    }

    return p;
}


    /** 
     * init                                                       
     * Applet initialization function                             
     */

    public void init()
    {
        // check registration key

	checkBase();
	checkCopyright();

        // registered must be settled before this line and before readEntries, which picks the
        // default messages from it.
        System.out.println( getAppletInfo() );
       
        if (registered == false) 
            showSplash = true;
     
	// setup the colors


        bgColor = new Color( readColor( "BgColor", defaultBackground ) );

        textColor = new Color( readColor( "TextColor", defaultTextColor ) );
        lightColor = new Color( readColor( "LightColor", defaultLightColor ) );
        lockColor = new Color( readColor( "LockColor", defaultLockColor ) );
        lineColor = new Color( readColor( "LineColor", defaultLineColor ) );
        typeColor = new Color( readColor( "TypeColor", defaultTypeColor ) );
        // The scroll button and arrow colours default to the background, text and light colours
        // read just above, so these lines must follow them.
        scrollButtonColor = new Color( readColor( "ScrollButtonColor", bgColor) );
        scrollArrowColor = new Color( readColor( "ScrollArrowColor", textColor ) );
        scrollArrowLight = new Color( readColor( "ScrollArrowLight", lightColor ) );

        setBackground( bgColor );


        
        // setup the main display font
        
        String fontParam;
        String fontStyle;

        fontParam = getParameter( "DisplayFont" );
   
        if (fontParam == null) 
        {
            // Fonts are given as name,style,size. A missing part throws NoSuchElementException,
            // and a non-numeric size throws NumberFormatException. A style other than plain, bold,
            // italic or bolditalic leaves the style at 0, which is Font.PLAIN.
            fontParam = "Dialog,bold,12";
        }
        
        tokenizer = new StringTokenizer( fontParam, "," );
        
        displayFontName = tokenizer.nextToken();

        fontStyle = tokenizer.nextToken();
      
        if ( fontStyle.equalsIgnoreCase( "plain" ) )
        {
            displayFontStyle = Font.PLAIN;
        }
        
        if ( fontStyle.equalsIgnoreCase( "bold" ) )
        {
            displayFontStyle = Font.BOLD;
        }

        if ( fontStyle.equalsIgnoreCase( "italic" ) )
        {
            displayFontStyle = Font.ITALIC;
        }

        if ( fontStyle.equalsIgnoreCase( "bolditalic" ) )
        {
            displayFontStyle = Font.BOLD + Font.ITALIC;
        }

        displayFontSize = Integer.parseInt( tokenizer.nextToken() );



        // setup the type out message font

        fontParam = getParameter( "TypeFont" );
        
        if (fontParam == null) 
        {
            // Same format as DisplayFont; the default is Helvetica, plain, 9.
            fontParam = "Helvetica,plain,9";
        }
        
        tokenizer = new StringTokenizer( fontParam, "," );

        typeFontName = tokenizer.nextToken();

        fontStyle = tokenizer.nextToken();
        
        if ( fontStyle.equalsIgnoreCase( "plain" ) )
        {
            typeFontStyle = Font.PLAIN;
        }
        
        if ( fontStyle.equalsIgnoreCase( "bold" ) )
        {
            typeFontStyle = Font.BOLD;
        }

        if ( fontStyle.equalsIgnoreCase( "italic" ) )
        {
            typeFontStyle = Font.ITALIC;
        }

        if ( fontStyle.equalsIgnoreCase( "bolditalic" ) )
        {
            typeFontStyle = Font.BOLD + Font.ITALIC;
        }

        typeFontSize = Integer.parseInt( tokenizer.nextToken() );



        // determine whether to use font images for display



        // is UseImages parameter  = yes?

	String p;
         p = getParameter("UseImages");

         // Yes/no parameters here and below compare case-insensitively. Any other value leaves the
         // field unchanged.
         if (p != null)
         {
             if (p.equalsIgnoreCase("yes")) 
                 useImages = true;
             if (p.equalsIgnoreCase("no"))  
                 useImages = false;
         }
         else
             useImages = false;

         if (useImages == true)
         {
             p = getParameter("UseImageHighlighter");

             if (p != null)
             {
                 if (p.equalsIgnoreCase("yes")) 
                     useImageHighlighter = true;

                 if (p.equalsIgnoreCase("no"))  
                     useImageHighlighter = false;
             }
             else
                 useImageHighlighter = true;




             p = getParameter("UseImageSelecter");

             if (p != null)
             {
                 if (p.equalsIgnoreCase("yes")) 
                     useImageSelector = true;

                 if (p.equalsIgnoreCase("no"))  
                     useImageSelector = false;
             }
             else
                 useImageSelector = true;


         }




        // load the main display font if we're not using images

        if (useImages == false)
        {
            displayFont = new Font( displayFontName, displayFontStyle, displayFontSize );
        }
        else
        {
            // Entry texts are empty in image mode, so a fixed Dialog plain 12 is used in place of
            // the configured font.
            displayFont = new Font( "Dialog", Font.PLAIN, 12 );
        }

        displayMetrics = getFontMetrics( displayFont );




        // load the type message font






        typeFont = new Font( typeFontName, typeFontStyle, typeFontSize );
        typeMetrics = getFontMetrics( typeFont );





        // get the applet's width and height

        appletWidth = size().width;
        appletHeight = size().height;




        // can we set a custom mouse cursor?

        cursorSupported = System.getProperty("java.vendor").startsWith("Microsoft");
        // Custom cursors need the first vendor with a java.version whose first three characters
        // parse as at least 1.1, or the second vendor with the version text after its first two
        // characters parsing as at least 1.5. For example, "1.1.5" gives "1.5" and qualifies. A
        // version that does not parse throws out of init.
        if (cursorSupported == true)
            cursorSupported = Float.valueOf(System.getProperty("java.version").substring(0,3)).floatValue() >= (float)1.1;

        if (cursorSupported == false)
        {
            cursorSupported = System.getProperty("java.vendor").startsWith("Netscape");

            if (cursorSupported == true)
            {
                // Netscape: decide from the version number after the first two characters

                String str = System.getProperty("java.version");
                if (str.lastIndexOf(".") == str.indexOf("."))
                    cursorSupported = false;
                cursorSupported = Float.valueOf(System.getProperty("java.version").substring(2)).floatValue() >= (float)1.5;
            }
        }





        // is UseHandCursor parameter  = yes?

         p = getParameter("UseHandCursor");


         if (p != null)
         {
             if (p.equalsIgnoreCase("yes")) 
                 useHandCursor = true;

             if (p.equalsIgnoreCase("no"))  
                 useHandCursor = false;
         }
         else
             useHandCursor = true;







        // are we playing sounds on roll-over and click?

        p = getParameter( "Sound" );
      
        if ( p != null )
            {
                if (p.equalsIgnoreCase("yes"))
                {
                    soundEnabled = true;
                }

                if (p.equalsIgnoreCase("no"))
                {
                    soundEnabled = false;
                }
            }
        else
            {
                soundEnabled = false;
            }

        if ( soundEnabled )
            {
                p = getParameter( "OverSound" );
                if ( p != null )
                    overSound = getAudioClip( getDocumentBase(), p );
                p = getParameter( "ClickSound" );
                if ( p != null )
                    clickSound = getAudioClip( getDocumentBase(), p );
            }





         p = getParameter( "Satellites" );
      
        if ( p != null )
            {
                if (p.equalsIgnoreCase("yes"))
                {
                    satellitesEnabled = true;
                }

                if (p.equalsIgnoreCase("no"))
                {
                    satellitesEnabled = false;
                }
            }
        else
            {
                satellitesEnabled = false;
            }







        // count up how many text entries we have

        entryCount = 0;

        // Entries are numbered from Entry1 upward, and counting stops at the first missing number.
        // A gap therefore hides every later entry.
        for ( index = 0; getParameter( "Entry" + ( index + 1 ) ) != null; index++)
        {
            entryCount += 1;   
        }



        // get spacing value

        String spacingParam;
        spacingParam = getParameter( "Spacing" );

        if ( spacingParam != null )
        {
            // Spacing is the gap in pixels between neighbouring entries. A non-numeric value
            // throws from init.
            spacing = Integer.parseInt( spacingParam );
        }
        else
        {
            spacing = 20;
        }



        // setup the default url target

        defaultTarget = getParameter( "DefaultTarget" );

        if ( defaultTarget == null )
        {
            defaultTarget = "_top";
        }




    // which text is locked highlighted? default is 0 (first entry)


        String selectedText = "";
        
        if ( getParameter( "HighlightedEntry" ) != null )
        {
            selectedText = getParameter( "HighlightedEntry" );
        }
        else
        {
            selectedText = "0";
        }

        showHighlight = true;
        highlightPinned = true;
        // HighlightedEntry is 1-based. The default "0" becomes -1, which matches no entry, so
        // nothing is pinned.
        highlightedIndex = Integer.parseInt( selectedText ) - 1;


    /* is location set to top or bottom for the strip
       area? Default is bottom. */

        
        p = getParameter( "Location" );
        if ( p != null )
            {
                if (p.equalsIgnoreCase("top"))
                {
                    locationTop = true;
                }
                if (p.equalsIgnoreCase("bottom"))
                {
                    locationTop = false;
                }
            }
        else
            {
                locationTop = false;
            }






        // determine whether we're unlocking highlights when not rolled over anything specific (mouse moves off of the strip)

        p = getParameter( "UnlockOnExit" );
      
        if ( p != null )
            {
                if (p.equalsIgnoreCase("yes"))
                {
                    unlockOnExit = true;
                    showHighlight = true;
                    // 900 serves throughout as the "no entry" index. It matches nothing while
                    // there are 900 or fewer entries.
                    highlightedIndex = 900;
                }

                if (p.equalsIgnoreCase("no"))
                {
                    unlockOnExit = false;
                }
            }
        else
            {
                unlockOnExit = false;
            }









 
        // determine whether we're using status bar messages or type messages in the status bar area

        p = getParameter( "TypeMessage" );
      
        if ( p != null )
            {
                if (p.equalsIgnoreCase("yes"))
                {
                    showTypeMessage = true;
                }

                if (p.equalsIgnoreCase("no"))
                {
                    showTypeMessage = false;
                }
            }
        else
            {
                showTypeMessage = true;
            }




        // determine whether we're showing lines around active selections

        p = getParameter( "Lines" );
      
        if ( p != null )
            {
                if (p.equalsIgnoreCase("yes"))
                {
                    showLines = true;
                }

                if (p.equalsIgnoreCase("no"))
                {
                    showLines = false;
                }
            }
        else
            {
                showLines = true;
            }



        // get the (width of the) highlight line

        if ( showLines )
        {
            String lineParam;
            lineParam = getParameter( "LineWidth" );

            if ( lineParam == null )
            {
                lineParam = "60";
            }

            int lineTemp = 0;
            // LineWidth is the highlight line length in pixels. Values below 1 switch the lines
            // off.
            lineTemp = Integer.parseInt( lineParam );

            if (lineTemp < 1)
            {
                lineWidth = 0;
                showLines = false;
            }
            else
            {
                lineWidth = lineTemp;
            }
        }


        // build arrays to hold all entries







        entryTexts = new String[entryCount];

          // target urls
        urlA = new String[entryCount];
        urlB = new String[entryCount];
        urlC = new String[entryCount];
        urlD = new String[entryCount];

          // targets
        targetA = new String [entryCount];
        targetB = new String [entryCount];
        targetC = new String [entryCount];
        targetD = new String [entryCount];

          // messages
        messages = new String[entryCount];

          // url entries
        urlsA = new URL[entryCount];
        urlsB = new URL[entryCount];
        urlsC = new URL[entryCount];
        urlsD = new URL[entryCount];

          // subtextlines
        entrySubtexts = new String[entryCount][2];

          // images

        entryImages = new Image[entryCount];
        highlightImages = new Image[entryCount];


        // determine whether we're showing arrowheads between selections or not

        p = getParameter( "Arrows" );
      
        if ( p != null )
            {
                if (p.equalsIgnoreCase("yes"))
                {
                    showArrows = true;
                }

                if (p.equalsIgnoreCase("no"))
                {
                    showArrows = false;
                }
            }
        else
            {
                showArrows = true;
            }






    // read in the text entries

        readEntries();


    // pull apart the subtexts

        if (useImages == false)
        {
            // Subtexts are split only for text entries. In image mode maxSubtextRows stays 0 and
            // the subtext array holds nulls.
            splitSubtexts();
        }

          /* check the width of the entries */

        if ( totalWidth() > ( appletWidth + 12 ) )
        {
            // The strip scrolls once the content is more than 12 pixels wider than the applet;
            // with a 400-pixel applet, content 413 wide scrolls. The scrolling strip image is 5
            // pixels wider than the content; otherwise it is appletWidth - 12 wide.
            needsScroll = true;
  	    stripImage = createImage( ( totalWidth() + 5 ), appletHeight );
        }
        else
        {
            needsScroll = false;
            stripImage = createImage( ( appletWidth - 12 ), appletHeight );	
        }

        stripGraphics = stripImage.getGraphics();





        // create the graphics object for the entire applet
        
        fullImage = createImage( appletWidth, appletHeight );
        fullGraphics = fullImage.getGraphics();





        // get the scrolling speed

        String scrollSpeedParam;
        scrollSpeedParam = getParameter( "ScrollSpeed" );

        if ( scrollSpeedParam != null )


        {
            // scrollDelay is the pause in milliseconds per one-pixel step.
            if (scrollSpeedParam.equalsIgnoreCase("slow"))
                scrollDelay = 10;

            if (scrollSpeedParam.equalsIgnoreCase("medium"))
                scrollDelay = 5;

            if (scrollSpeedParam.equalsIgnoreCase("fast"))
                scrollDelay =  2;
        }
        else
            scrollDelay = 5;



        // is FlatScrollButtons parameter = yes?

         p = getParameter("FlatScrollButtons");

         if (p != null)
         {
             if (p.equalsIgnoreCase("yes")) 
                 flatScrollButtons = true;
             if (p.equalsIgnoreCase("no"))  
                 flatScrollButtons = false;
         }
         else
             flatScrollButtons = true;






         // is ShowBorder parameter = yes?

         p = getParameter("ShowBorder");

         if (p != null)
         {
             if (p.equalsIgnoreCase("yes")) 
                 showBorder = true;

             if (p.equalsIgnoreCase("no"))  
                 showBorder = false;
         }
         else
             showBorder = false;
 




	 // get list name
	 if ( getParameter ("Name") != null )
	     name = getParameter ("Name");
	 else
	     name = null;

    }






    /** 
     * readEntries                                
     * Read the text and url entries of the strip 
     */


    private void readEntries()
    {
        MediaTracker      tracker = new MediaTracker( this );

        // read the entry's text and url parameters

        index = 0;

        // Every parameter is read per 1-based entry number: EntryN, URLNa to URLNd, TargetNa to
        // TargetNd and MessageN.
        while (index < entryCount)
        {
            if (useImages == false)
            {
                entryTexts[index] = getParameter( "Entry" + ( index + 1 ) );

                if ( entryTexts[index] == null )
                {
                    entryTexts[index] = "";
                }
            }
            else
            {
                entryTexts[index] = "";
            }

            // use images for the entries unless we're not using images

            if (useImages)
            {
                // In image mode EntryN is an image path resolved against the document base. A path
                // that fails to resolve leaves the image null.
                String imageURL = getParameter( "Entry" + ( index + 1 ) );

                if (imageURL == null )
                {
                    entryImages[index] = null;
                }
                else
                {
                    try
                    {
                        entryImages[index] = getImage( new URL(getDocumentBase(), imageURL) );
                    }

                    catch (Exception err)
                    {
                        entryImages[index] = null;
                    }

                    if (entryImages[index] != null)
                    {
                        // All images share tracker ID 0, so one wait below covers them all.
                        tracker.addImage( entryImages[index], 0 );
                    }
                }
            }

            urlA[index] = getParameter( "URL" + ( index + 1 ) + "a" );
            urlB[index] = getParameter( "URL" + ( index + 1 ) + "b" );
            urlC[index] = getParameter( "URL" + ( index + 1 ) + "c" );
            urlD[index] = getParameter( "URL" + ( index + 1 ) + "d" );

            targetA[index] = getParameter( "Target" + ( index + 1 ) + "a" );

            if ( targetA[index] == null )
            {
                targetA[index] = defaultTarget;
            }

            targetB[index] = getParameter( "Target" + ( index + 1 ) + "b" );

            if ( targetB[index] == null )
            {
                targetB[index] = defaultTarget;
            }

            targetC[index] = getParameter( "Target" + ( index + 1 ) + "c" );

            if ( targetC[index] == null )
            {
                targetC[index] = defaultTarget;
            }

            targetD[index] = getParameter( "Target" + ( index + 1 ) + "d" );

            if ( targetD[index] == null )
            {
                targetD[index] = defaultTarget;
            }

            messages[index] = getParameter( "Message" + ( index + 1 ) );

            if ( messages[index] == null )
            {
               // Without MessageN, the message is "Link to " followed by URL A as written. When no
               // valid key was found, it is the unregistered notice instead.
               if (registered) 
                   messages[index] = "Link to " + urlA[index];
               else
                   messages[index] = "UNREGISTERED HotStrip Pro \u00a9 1998-9 Sample Works [www.sampleworks.example]";
            }

            // An empty URL, or one starting with "$", marks an unused slot and gets no URL object.
            // Other URLs resolve against the document base, and a malformed one also ends as null.
            if ( urlA[index] == null || urlA[index].startsWith("$") || urlA[index].equals(""))
            {
                urlsA[index] = null;
            }
            else
            {
                try
                {
                    urlsA[index] = new URL( getDocumentBase(), urlA[index] );
                }

                catch (MalformedURLException e)
                {
                    urlsA[index] = null;
                }
            }

            if ( urlB[index] == null || urlB[index].startsWith("$") || urlB[index].equals("") )
            {
                urlsB[index] = null;
            }
            else
            {
                try
                {
                    urlsB[index] = new URL( getDocumentBase(), urlB[index] );
                }

                catch (MalformedURLException e)
                {
                    urlsB[index] = null;
                }
            }

            if ( urlC[index] == null || urlC[index].startsWith("$") || urlC[index].equals("") )
            {
                urlsC[index] = null;
            }
            else
            {
                try
                {
                    urlsC[index] = new URL( getDocumentBase(), urlC[index] );
                }

                catch (MalformedURLException e)
                {
                    urlsC[index] = null;
                }
            }

            if ( urlD[index] == null || urlD[index].startsWith("$") || urlD[index].equals("") )
            {
                urlsD[index] = null;
            }
            else
            {
                try
                {
                    urlsD[index] = new URL( getDocumentBase(), urlD[index] );
                }

                catch (MalformedURLException e)
                {
                    urlsD[index] = null;
                }
            }
          
            index += 1;
        }

        if (useImages)
        {
            try
            {
                // Image sizes are unknown until loading finishes, and splitImages needs them, so
                // it waits here first. An interrupt ends the wait early, and the split proceeds
                // anyway.
                tracker.waitForID( 0 );
            }
            catch (InterruptedException e)
            {
            }

            splitImages();
        }

    }




    /** 
     * splitImages                                                 
     * Split the images into normal and on-highlighted images 
     */


    private void splitImages()
    {
        MediaTracker      tracker = new MediaTracker( this );

    // pull the main image into two images, for highlighting

        index = 0;

        while (index < entryCount)
        {

            if (entryImages[index] != null)
            {


                // Each source image holds the highlighted picture in its left half and the normal
                // picture in its right half. A 200-pixel image gives two 100-pixel halves; an odd
                // width drops the last column.
                int halfWidth = entryImages[index].getWidth( this )/2;
                // imageHeight ends as the height of the last loaded image and is used for every
                // entry.
                imageHeight = entryImages[index].getHeight( this );

                CropImageFilter cropFilter = new CropImageFilter( 0, 0, halfWidth, imageHeight );
                Image croppedImage = createImage(new FilteredImageSource( entryImages[index].getSource(), cropFilter ) );
                highlightImages[index] = croppedImage;

                cropFilter = new CropImageFilter( halfWidth, 0, halfWidth, imageHeight );
                croppedImage = createImage(new FilteredImageSource( entryImages[index].getSource(), cropFilter ) );
                entryImages[index] = croppedImage;

                tracker.addImage( entryImages[index], 0 );
                tracker.addImage( highlightImages[index], 0 );
            }

            index += 1;
        }

        try
        {
            // Waiting again makes the cropped images ready before totalWidth and paint read their
            // widths.
            tracker.waitForID( 0 );
        }
        catch (InterruptedException e)
        {
        }
    }


    /** 
     * splitSubtexts                                                 
     * Split entry texts into multiple entries to be displayed 
     */

    private void splitSubtexts()
    {

        maxSubtextRows = 0;


    // cycle through the text entries and pull the subtexts

        index = 0;

        while ( index < entryCount )
        {
            // Each entry is split on "|" into a main text and up to two subtexts.
            // "Home|start|here" fills all three, and further parts are dropped. Empty parts are
            // skipped, so "Home||here" puts "here" in the first subtext. An empty entry stays
            // empty, with both subtexts "".
            tokenizer = new StringTokenizer( entryTexts[index], "|");

            if (tokenizer.hasMoreTokens() )
            {
                entryTexts[index] = tokenizer.nextToken();
            }

            if ( tokenizer.hasMoreTokens() )
            {
                entrySubtexts[index][0] = tokenizer.nextToken();

                // maxSubtextRows is the largest subtext count of any entry, 0 to 2, and it sets
                // the layout for all entries.
                if ( maxSubtextRows < 1 )
                {
                    maxSubtextRows += 1;
                }
            }
            else
            {
                entrySubtexts[index][0] = "";
            }

            if ( tokenizer.hasMoreTokens() )
            {
                entrySubtexts[index][1] = tokenizer.nextToken();

                if ( maxSubtextRows < 2 )
                {
                    maxSubtextRows += 1;
                }
            }
            else
            {
                entrySubtexts[index][1] = "";
            }

            index += 1;
        }
    }


    /** 
     * totalWidth                                    
     * Determine the total width of the strip area   
     *                                               
     * @return the total strip area width            
     */
 
  private int totalWidth()
    {
        // The width is 4, plus every entry width, plus one spacing between each pair. Widths 40,
        // 60 and 50 with spacing 20 give 194. With no entries the spacing term is negative: 4 - 20
        // = -16.
        int width = 4; 

        index = 0;

        while (index < entryCount)
        {
            if (useImages == false)
            {
                width = width + displayMetrics.stringWidth( entryTexts[index] ); 
            }
            else
            {
                width = width + entryImages[index].getWidth( this );
            }

            index += 1;
        }

        width = width + spacing * ( entryCount - 1 );
       
        return width;
    }


    /** 
     * mousedown                                                 
     * Handles the mouse being pressed. If in the strip area
     * (and not on the scroll buttons), select the text the
     * mouse is over, pin the highlight, center the text if
     * needed, and open the url's link.
     */


    public boolean mouseDown( Event event, int x, int y )
    {
        // Maps scrollOffset to the shift used when hit-testing entries: the offset minus 12, the
        // same direction the strip is drawn in. At 12 the shift is 0, 5 gives -7, the starting 14
        // gives 2 and -30 gives -42.
        int offset = scrollOffset - 12; /* horiz. scroll pos. */

        runningWidth = 0; /* width of texts so far */

        highlightActive = false;


        // check we're not in the scroll arrows region for mouse presses

        if (x < 12 || x > appletWidth-12)
        {
            // The 12-pixel end zones never select an entry. A press there starts the scroll thread
            // only when the strip is wider than the view. The direction comes from
            // scrollDirection, which mouseMove set before the press.
            if (needsScroll)
            {
                scrollPressed = true;
                startScroll();
                repaint();
            }

            return true;
        }

	scrollPressed = false; /* not pressing a scroll arrow */

        // Entries are tested left to right. Each one starts at 14 plus the shift, plus the widths
        // of all earlier entries, plus one spacing per earlier entry. With widths 40 and 60,
        // spacing 20 and shift 2, entry 0 covers x 16 to 56 and entry 1 covers x 76 to 136. Both
        // edges count as a hit.
        for (index = 0; index < entryCount; index += 1)
        {
            // check click at or over a text entry
            int left = 4 + 10 + offset + runningWidth + index * spacing;
            int width;

            if (useImages == false)
            {
                // runningWidth is advanced before the hit check. On a hit it already includes this
                // entry, so hoverOffset below subtracts this entry's width back out.
                runningWidth += displayMetrics.stringWidth( entryTexts[index] );
            }
            else
            {
                runningWidth += entryImages[index].getWidth( this );
            }

            if (useImages)
            {
                width = entryImages[index].getWidth( this );
            }
            else
            {
                width = displayMetrics.stringWidth( entryTexts[index] );
            }


            // is it clicked on?

            if ( x >= left && x <= left + width ) 
            {
		// setup a key for possible radar interaction

		selectedKey = Integer.toString( index ) + name;

                // make the highlight active

                if ( highlightActive == false )
                {
		    clickedNow = true;
                    highlightActive = true;
                    highlightPinned = true;
                    showHighlight = true;
                }
                else
                {
		    clickedNow = false;
                    highlightActive = true;
                }

                // set the new highlighted text
              
                highlightedIndex = index;

                // update the offset
                
                if (useImages == false)
                {
                    // hoverOffset becomes the summed width of the entries before the clicked one.
                    // This is the same quantity paint adds to 4 and index times spacing to place
                    // that entry.
                    hoverOffset = runningWidth - displayMetrics.stringWidth( entryTexts[highlightedIndex] );
                }
                else
                {
                    hoverOffset = runningWidth - entryImages[highlightedIndex].getWidth( this );
                }

		// set the pending var so we can center when things dry up

		pendingCenter = true;

                // make sure the new state is updated

                repaint();

                if ( highlightActive && soundEnabled && clickSound != null )
                {
                    clickSound.play();
                }



	// request the hyperlink


  		clickPending = true;


                // open the first url

                if ( urlA[highlightedIndex] != null && !urlA[highlightedIndex].startsWith("$"))
                {
			// All four slots A to D are handled in turn on one click, each with its own target. A
			// link longer than ten characters whose first ten are "javascript", in any case, is
			// run as script in the page instead of being opened.
			if ( urlA[highlightedIndex].length()> 10 && urlA[highlightedIndex].substring(0,10).equalsIgnoreCase("javascript")) { 
			    runJavascript( urlA[highlightedIndex] );
			} else { 

			// urlsA is null when the text was empty, started with "$" or failed to parse. In that
			// case nothing is shown or opened for this slot.
			if ( urlsA[highlightedIndex] != null )
			{
			    if (showTypeMessage)
				{
				    statusText = "Opening " + urlsA[highlightedIndex];
				    statusWidth = typeMetrics.stringWidth( "Opening " + urlsA[highlightedIndex] );
                                    repaint();
  				}
			    else
				showStatus( "Opening " + urlsA[highlightedIndex] );

			    getAppletContext().showDocument( urlsA[highlightedIndex], targetA[highlightedIndex] );
			}
			}
		}

                // open the second url

                if ( urlB[highlightedIndex] != null && !urlB[highlightedIndex].startsWith("$"))
                {
			if ( urlB[highlightedIndex].length()> 10 && urlB[highlightedIndex].substring(0,10).equalsIgnoreCase("javascript")) { 
			    runJavascript( urlB[highlightedIndex] );
			} else { 

			if (  urlsB[highlightedIndex] != null)
			{
			    if (showTypeMessage)
				{
				    statusText = "Opening " + urlsB[highlightedIndex];
				    statusWidth = typeMetrics.stringWidth( "Opening " + urlsB[highlightedIndex] );
                                    repaint();
				}
			    else
				showStatus( "Opening " + urlsB[highlightedIndex] );

			    getAppletContext().showDocument( urlsB[highlightedIndex], targetB[highlightedIndex] );
			}
			}

		}

                // open the third url

                if ( urlC[highlightedIndex] != null && !urlC[highlightedIndex].startsWith("$"))
                {
			if  ( urlC[highlightedIndex].length()> 10 && urlC[highlightedIndex].substring(0,10).equalsIgnoreCase("javascript")) { 
			    runJavascript( urlC[highlightedIndex] );
			} else { 

			    if (  urlsC[highlightedIndex] != null)
			    {
				if (showTypeMessage)
				{
				    statusText = "Opening " + urlsC[highlightedIndex];
				    statusWidth = typeMetrics.stringWidth( "Opening " + urlsC[highlightedIndex] );
                                    repaint();
				}
				else
				    showStatus( "Opening " + urlsC[highlightedIndex] );

				getAppletContext().showDocument( urlsC[highlightedIndex], targetC[highlightedIndex] );
			    }
			} 
		}

                // open the fourth url

                if ( urlD[highlightedIndex] != null && !urlD[highlightedIndex].startsWith("$"))
                {
		    if ( urlD[highlightedIndex].length()> 10 && urlD[highlightedIndex].substring(0,10).equalsIgnoreCase("javascript")) { 
			runJavascript( urlD[highlightedIndex] );
		    } else { 

                    if (urlsD[highlightedIndex] != null)
                    {
                        if (showTypeMessage)
                        {
                            statusText = "Opening " + urlsD[highlightedIndex];
                            statusWidth = typeMetrics.stringWidth( "Opening " + urlsD[highlightedIndex] );
                            repaint();
                        }
                        else
                            showStatus( "Opening " + urlsD[highlightedIndex] );

                        getAppletContext().showDocument(urlsD[highlightedIndex], targetD[highlightedIndex] );
                    }
		    }
                }

                // Only the first entry that contains x is acted on. Every entry tested before it
                // has already cleared clickedNow and highlightActive and requested a repaint.
                break;
            }
            else
            {
                clickedNow = false;
                highlightActive = false;

                repaint();
            }
        }

        return true;
    }

    
    /** 
     * mouseUp                                
     * Handle the mouse-button being released 
     */

    public boolean mouseUp( Event event, int x, int y )
    {
        // stop the strip from scrolling

        if ( scrollPressed )
        {
            // Releasing the button stops only a scroll started by a button press; centering runs
            // are left alone.
            scrollPressed = false;
            stopScroll();
            repaint();
        }

        return true;
    }


    /** 
     * mouseEnter                                                 
     * Handle the mouse moving into the strip's area 
     */

    public boolean mouseEnter( Event event, int x, int y )
    {
        // In a scrolling strip the 12-pixel end zones count as outside, and a mouseX of -1 marks
        // no pointer position.
        if ( needsScroll )
        {
            if ( x > 12 && x < appletWidth -12 )
            {
                mouseInside = true;
            }
            else
            {
                mouseInside = false;
            }

            if ( x > 12 && x < appletWidth -12 )
            {
                mouseX = x - scrollOffset;
            }
            else
            {
                mouseX = -1;
            }
        }

        if ( clickPending ) 
            clickPending = false;


        // turn off locked highlight when outside strip area

        if ( unlockOnExit ) 
        {
            // With UnlockOnExit the pin is cleared and lockColor is restored from its parameter.
            // This undoes mouseExit, which sets lockColor to textColor.
            highlightActive = false;
            showHighlight = true;
            highlightedIndex = 900;
            repaint();

	    lockColor = new Color( readColor("LockColor", defaultLockColor) );
        }








  	// The over sound plays at most once until mouseExit or paint resets mouseSoundPlayed.
  	if ( overEntry && !mouseSoundPlayed ) 
	{
            // play mouse in sound

            if ( soundEnabled && overSound != null )
            {
                overSound.play();
            }

            mouseSoundPlayed = true;
	}

        repaint();

        if (registered == false) 

            showStatus( "UNREGISTERED HotStrip Pro \u00a9 1998-9 Sample Works [www.sampleworks.example]" );
        
        return true;
    }

    
    /** 
     * mouseExit                                                 
     * Handle mouse leaving the strip's area 
     */

    public boolean mouseExit(Event event, int x, int y)
    {
        mouseInside = false;
        statusText = null;

        mouseSoundPlayed = false;

        overEntry = false;

        // unlock the highlight if we have to

        if ( unlockOnExit ) 
	{
	    // Setting lockColor to textColor makes a pinned entry look unpinned while the pointer is
	    // away.
	    lockColor = textColor;
            showHighlight = true;
            highlightedIndex = 900;
	}

        showStatus( "" );

        // Clearing scrollDirection returns both buttons and arrows to their idle look.
        scrollDirection = 0;

        repaint();

        if ( cursorSupported && useHandCursor )
            {
		setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
            }

        return true;
    }

    
    /** 
     * mouseMove                                                 
     * Handle the mouse moving within the strip's area 
     */

    public boolean mouseMove( Event event, int x, int y )
    {
        int offset = 0;

        // determine horizontal position

        if ( needsScroll )
        {
            if ( x > 12 && x < appletWidth -12 )
            {
                mouseInside = true;
            }
            else
            {
                mouseInside = false;
            }
    
            if ( x > 12 && x < appletWidth -12 )
            {
		// mouseX is kept in strip-image coordinates, the space the highlight lines and type
		// message are drawn in.
		mouseX = x - scrollOffset;
            }
            else
            {
                mouseX = -1;
            }
        }
        else
        {
            // A strip that fits the applet treats the whole applet as inside. Its image is drawn
            // 12 pixels in, so mouseX is x - 12 in strip-image coordinates.
            mouseInside = true;
            mouseX = x - 12;
        }

        repaint();

        // determine horizontal position

        offset = scrollOffset - 12;


        // in an entry?

        overEntry = false;
        statusText = null;

        scrollDirection = 0;

        int left;
        int width;

        runningWidth = 0;

        if ( (x < 12 || x > appletWidth-12) && overEntry )
        {
            overEntry = false;
            hoverIndex = 900;
            statusText = null;
            showStatus( "" );

            repaint();
        }

         // check if we're over an entry

        if ( x > 12 && x < appletWidth-12)
        {
            scrollDirection = 0;

            for (index = 0; index < entryCount; index += 1)
            {
                // This uses the same geometry as mouseDown, so hover and click agree on which
                // entry is under the pointer.
                left = 4 + 10 + offset + runningWidth + index * spacing;

                if ( useImages == false )
                {
                    runningWidth += displayMetrics.stringWidth( entryTexts[index] );
                }
                else
                {
                    runningWidth += entryImages[index].getWidth( this );
                }

                if ( useImages )
                {
                    width = entryImages[index].getWidth( this );
                }
                else
                {
                    width = displayMetrics.stringWidth( entryTexts[index] );
                }

                if (  x >= left && x <= left + width ) 
                {
                    hoverIndex = index;

                    if (useImages == false)
                    {
                        hoverOffset = runningWidth - displayMetrics.stringWidth( entryTexts[hoverIndex] );
                    }
                    else
                    {
                        hoverOffset = runningWidth - entryImages[hoverIndex].getWidth( this );
                    }

                    // Hovering over a different entry cancels clickPending.
                    if (hoverIndex != highlightedIndex)
                    {
                        clickPending = false;
                    }

                    if ( overEntry == false )
                    {
                        overEntry = true;

                        repaint();
                    }

                    if ( cursorSupported && useHandCursor )
                        {
			    setCursor(new Cursor (Cursor.HAND_CURSOR));

                        }

		    // send the name off to the java applets via the radar applet class if we're registered

		    if (registered && satellitesEnabled) {
			try {
			    // The name sent is Name followed by the 1-based entry number, such as "menu3".
			    // "-^-" is sent when the pointer leaves entries or reaches a button. Exceptions
			    // from the call are dropped, so hover handling continues.
			    ryRadar.transmitName( name + Integer.toString( index + 1 ) );
			} catch (Exception unusedException) { }
		    }


		    break;
                }
                else
                {
                    if ( x < left || x > left + displayMetrics.stringWidth( entryTexts[index] ) ) 
                    {
                        if ( overEntry )
                        {
                            overEntry = false;
                            repaint();
                        }

                        if ( cursorSupported && useHandCursor )
                            {
			    setCursor(new Cursor (Cursor.DEFAULT_CURSOR));

                            }

			// send the name off to the java applets via the radar applet class if we're registered

			if (registered && satellitesEnabled) {
			    try {
				ryRadar.transmitName( "-^-" );
			    } catch (Exception unusedException) { }
			}

                        hoverIndex = 900;


                    }
                }
            }

            if (showTypeMessage == false)
            {
                // No status message is shown for the pinned entry.
                if (overEntry && hoverIndex != highlightedIndex)
                {
                   showStatus( messages[hoverIndex] );
                }
                else
                {
                   if (registered)
                   showStatus("");
                }
            }

            if (showTypeMessage)
            {
                if (overEntry && hoverIndex != highlightedIndex)
                {
                    statusText = messages[hoverIndex];
                    statusWidth = typeMetrics.stringWidth( messages[hoverIndex] );
                    repaint();
                }
                else
                {
                    statusText = null;
                    if (registered)
                    {
                        showStatus( "" );
                    }
                    repaint();
                }
            }
        }     

        // are we over scroll buttons?

        if ( scrollDirection == 0 )
        {
            // x 0 to 12 sets direction 1, and run raises scrollOffset toward 12. The last 12
            // pixels set direction 2, and run lowers it. run reads this value on the next press.
            if ( x >= 0 && x <= 12 )
            {
                scrollDirection = 1;
            }
            else if ( x >= appletWidth - 12 && x <= appletWidth )
            {
                scrollDirection = 2;
            }

            if ( scrollDirection != 0 )
                showStatus("");

            // send the name off to the java applets via the radar applet class if we're registered

            if (registered && scrollDirection != 0 && satellitesEnabled) {
                try {
                    ryRadar.transmitName( "-^-" );
                    } catch (Exception unusedException) { }
            }

            if ( scrollDirection != 0 && cursorSupported && useHandCursor )
                {
		setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
                }
        }

        return true;
    }

   
   /** 
    * start                                  
    * Start the strip                        
    */
 
   public void start()
    {
        highlightActive = true;
        // HighlightedEntry is read again on every start. A pin chosen by clicking, or the 900 set
        // for UnlockOnExit, is replaced by the configured entry.
        highlightedIndex = Integer.parseInt( (getParameter( "HighlightedEntry" ) != null) ? getParameter( "HighlightedEntry" ) : "0" ) - 1;

        repaint();
    }


   /** 
    * stop                                   
    * Stop the strip                         
   */
 
    public void stop()
    {
        highlightActive = true;
        // Stopping clears the pin by setting the 900 index.
        highlightedIndex = 900;

        repaint();
    }

  
   /** 
    * stopScroll                             
    * Stop the strip from scrolling 
   */
 
    private void stopScroll()
    {
        if ( scrollThread != null )
        {
            scrollThread.stop();
            scrollThread = null;
            scrolling = false;
        }
    }

   
   /** 
    * startScroll                            
    * Start the strip scrolling
   */
 
    private void startScroll()
    {
        // Any running scroll or centering thread is stopped first, so at most one thread moves
        // scrollOffset. Manual scrolling and centering share this thread.
        if ( scrollThread != null )
        {
            scrollThread.stop();
            scrollThread = null;
        }

        if ( scrollThread == null )
        {
            scrollThread = new Thread( this );
            scrollThread.start();
            scrolling = true;
        }
    }

  
   /** 
    * run                           
    * Run the strip scrolling thread as needed
   */
 
    public void run()
    {
        int highest = 12;
        // The strip image width is the full scrollable content width, fixed when init created the
        // image.
        int maxScroll = stripImage.getWidth( this );

	// keep scrolling the strip if we're re-centering it

	if (centering)
	    {
		// Centering moves one pixel per scrollDelay milliseconds toward centerTarget. Each step
		// changes scrollOffset by exactly one, so the loop ends exactly on the target.
		while (centerTarget != scrollOffset)
		{
                    if ( scrollOffset < centerTarget )
                    {
                        scrollOffset += 1;
                    }

                    if ( scrollOffset > centerTarget )
                    {
                        scrollOffset -= 1;
                    }

		    repaint();

		    try
		    {
			Thread.sleep( scrollDelay );
		    }
		    catch( InterruptedException e )
		    {
		    } 
		}

		// stopScroll ends this same thread, so these flags are reset before it is called.
		centerRunning = false;
		centering = false;
		scrolling = false;

		recenter = false;
		// Clearing showHighlight and recenter keeps drawScrollStrip from starting another
		// centering pass on the next paint.
		showHighlight = false;

		repaint();

		stopScroll();

		return;
	    }


	// scroll the strip, as needed

        if ( scrollDirection == 2 && scrollOffset > -(maxScroll - appletWidth + highest) )
        {
            // The -10000 target is clamped to the left limit. The thread then steps one pixel per
            // scrollDelay milliseconds until it reaches that limit or mouseUp stops it. With a
            // 605-pixel strip image and a 400-pixel applet the limit is -(605 - 400 + 12) = -217.
            int target = scrollOffset - 10000;

            if (target < (-maxScroll + highest))
                target = (-maxScroll + highest);

            if (target < -(maxScroll - appletWidth + highest))
                target = -(maxScroll - appletWidth + highest);

            while( scrollOffset > target )
            {
                scrollOffset -= 1;

                repaint();

                try
                {
                    Thread.sleep( scrollDelay );
                }
                catch( InterruptedException e )
                {
                }
            }
        }

        // Moving the content right starts only while the offset is below 10. It is clamped at 12,
        // the offset that puts the strip's left edge against the left button.
        if ( scrollDirection == 1 && scrollOffset < 10 )
        {
            int target = scrollOffset + 10000; 

            if (target > highest)
                target = highest; 

            while(  scrollOffset < target )
            {
                scrollOffset += 1;

                repaint();

                try
                {
                    Thread.sleep( scrollDelay );
                }
                catch( InterruptedException e )
                {
                }
            }
        }
    }

  
   /** 
    * drawScrollStrip                        
    * Draw the scrolling strip as needed
    *
    * @param g the graphics object to draw it in 
    */

    private void drawScrollStrip( Graphics g )
    {
        g.setColor( bgColor );
        g.fillRect( 0, 0, appletWidth, appletHeight );

        int arrowHeight = 5;
        int arrowWidth = 5;
        // Both arrows are 5 pixels long and 10 tall, centred vertically. The left one points left,
        // from x 3 to x 8. The right one points right, from appletWidth - 3 back to appletWidth -
        // 8.
        int arrowY = appletHeight / 2;
        int arrowX1 = 0 + 3;
        int arrowX2 = arrowX1 + arrowWidth;
        int[] x1 = { arrowX1, arrowX2, arrowX2 };
        int[] y1 = { arrowY, arrowY - arrowHeight, arrowY + arrowHeight };

        arrowX1 = appletWidth - 3;
        arrowX2 =  arrowX1 - arrowWidth;
        int[] x2 = { arrowX1, arrowX2, arrowX2 };

        // The pressed shape sits one pixel lower, with its lower corner one more pixel down, so
        // the arrow looks pushed in.
        int[] y2 = { arrowY + 1, arrowY - 4, arrowY + 6 };

        // setup a width and range-adjust if needed

	if ( needsScroll && showHighlight && recenter )
        {
	    if ( centering ) 
	    {
                centerTarget = 10;     // base position to center

		// overFlow is how far the highlighted entry's right edge passes the visible width, which
		// is appletWidth minus 24 for the two buttons. centerTarget starts at 10 and is pulled
		// left by that amount. With appletWidth 400, highlightX 380 and width 45, overFlow is 49
		// and the target is -39.
		int overFlow = ( highlightX + highlightWidth ) - ( appletWidth - 12 - 12 );

		if ( (highlightX + highlightWidth ) > ( appletWidth - 12 - 12 )  )
		    {
			centerTarget = centerTarget - overFlow;
		    }

		// The scroll thread is started only once per centering pass. When the offset has arrived,
		// the pass is finished here instead.
		if (centerTarget != scrollOffset) /* are we centered yet? */
		    {
			if (centerRunning == false)
			    {
				centerRunning = true;
				startScroll();
			    }
		    }
		else
		    {
			centering = false;
			centerRunning = false;

 			scrollOffset = centerTarget;

                	recenter = false;
                	showHighlight = false;
                    }
	    } else { 

		// Without a centering pass the offset jumps straight to the corrected value instead of
		// sliding.
		int overFlow = ( highlightX + highlightWidth ) - ( appletWidth - 12 - 12 );

		if ( (highlightX + highlightWidth) > ( appletWidth - 12 - 12) )
            	    {
                	scrollOffset = scrollOffset - overFlow;
		    }

                showHighlight = false;
                recenter = false;
	    }
        }

	
	// is a centering pending? (did prev. selection and started scrolls during a scroll)

	
        if ( needsScroll && pendingCenter && (scrollOffset + highlightX) < 18 )
        {
            // A click leaves pendingCenter set. In a strip that scrolls, if the highlighted entry's
            // left edge lands left of x 18 on screen, the strip slides so that edge sits at 18. A
            // strip that fits is drawn fixed and never slides. With highlightX 40 and
            // scrollOffset -30, the edge is at 10, so the target is 18 - 40 = -22.
            centerTarget = 18 - highlightX;

	    pendingCenter = false;

            centering = true;
            centerRunning = true;
            startScroll();
        }

	 
        if ( needsScroll && pendingCenter && (scrollOffset + highlightX + highlightWidth) > appletWidth - 12 )
        {
            // Likewise, when the entry's right edge passes appletWidth - 12, the target puts that
            // edge exactly there. With appletWidth 400, highlightX 350 and width 65, the target is
            // 388 - 350 - 65 = -27.
            centerTarget = ( appletWidth - 12 - highlightX ) - highlightWidth; 

	    pendingCenter = false;

            centering = true;
            centerRunning = true;
            startScroll();
        }


	 // cancel pending ops.

        if ( pendingCenter ) 
	    pendingCenter = false;


        // draw strip image contents

        g.drawImage( stripImage, scrollOffset, 0, this );

        // draw the scroll button shapes
      
        g.setColor( scrollButtonColor );
      
        // draw left scroll buttons bg
      
        boolean up = true;

        if ( scrollDirection == 1 && scrollPressed )
        {
            up = false;
        }

        // The left button covers x 0 to 11. It is drawn sunken only while pressed with the pointer
        // in the left zone.
        g.fill3DRect( 0, 0, 12, appletHeight, up );

        // draw right scroll buttons bg

        up = true;

        if ( scrollDirection == 2 && scrollPressed )
        {
            up = false;
        }

        g.fill3DRect( appletWidth - 12, 0, 12, appletHeight, up );

        // draw the strip border only if ShowBorder = yes

	if ( showBorder ) 
	{
	    g.setColor(bgColor);
	    g.draw3DRect( 12, 0, appletWidth - 25, appletHeight - 1, true );
	}

	// if the flat scroll buttons parameter is set to Yes, fill the area under them
	
	if (flatScrollButtons == true)
	    {
		g.setColor( scrollButtonColor );

		// The flat fills cover each button the pointer is not over, so only the hovered button
		// keeps its 3D edge.
		if (scrollDirection == 0 || scrollDirection == 2)
			g.fillRect( 0, 0, 12, appletHeight);
		if (scrollDirection < 2)
			g.fillRect( appletWidth - 12, 0, 12, appletHeight);
	    }

        // draw the scroll arrowheads
      
        g.setColor( scrollArrowColor );

        // draw the left arrowhead 

        if (  scrollDirection == 0 || scrollDirection == 2 )
        {
            // The normal-colour arrow is skipped on the hovered side, because the light-colour
            // arrow drawn below replaces it there.
            g.fillPolygon( x1, y1, x1.length );
        }

        // draw the right arrowhead

        if ( scrollDirection == 0 || scrollDirection == 1 )
        {
            g.fillPolygon( x2, y1, x2.length );
        }

	// draw the highlight arrowheads



        g.setColor( scrollArrowLight );

        if ( scrollDirection == 1 )
        {
            if ( scrollPressed )
            {
                g.fillPolygon( x1, y2, x1.length );
            }
            else
            {
                g.fillPolygon( x1, y1, x1.length );
            }
        }
 
        if ( scrollDirection == 2)
        {
            if ( scrollPressed )
            {
                g.fillPolygon( x2, y2, x2.length );
            }
            else
            {
                g.fillPolygon( x2, y1, x2.length );
            }
        }
    }

   
   /** 
    * paint                                     
    * Paint the entire strip area 
    *
    * @param g the graphics object
    */

    public void paint( Graphics g )
    {



        // Unregistered runs show a notice on the first paint. They hold the painting thread for
        // four seconds before the normal strip is drawn.
        if (showSplash)
        {
            stripGraphics.setColor(Color.black);
            stripGraphics.fillRect(0,0,appletWidth,appletHeight);
            stripGraphics.setColor(Color.white);

            Font splashFont = new Font("Dialog", Font.PLAIN, 12);
            stripGraphics.setFont(splashFont);
            FontMetrics splashMetrics = getFontMetrics(splashFont);

            String title = "UNREGISTERED HotStrip Professional by Sample Works [www.sampleworks.example]";
            stripGraphics.drawString(title, (appletWidth - splashMetrics.stringWidth(title)) / 2, splashMetrics.getAscent() + ((appletHeight - splashMetrics.getHeight()) / 2));
            g.drawImage(stripImage, 0, 0, this);
            try
            {
                Thread.sleep(4000); 
            }
            catch (InterruptedException e){}

            showSplash = false;
        }





        int   firstSubtextOffset = 0; 
        int   secondSubtextOffset = 0;
        int   firstSubtextBaseline = 0;
        int   secondSubtextBaseline = 0;

	
        // While the scroll thread runs, the strip image is not redrawn; drawScrollStrip only moves
        // it to the new scrollOffset. This keeps each one-pixel step cheap. Hover and highlight
        // changes made during a scroll appear once it stops.
        if ( scrolling == false )
        {
            if ( useImages == false )
            {
                displayFont = new Font( displayFontName, displayFontStyle, displayFontSize );
	    }
            else
            {
                displayFont = new Font( "Dialog", Font.PLAIN, 12 );
            }

            displayMetrics = getFontMetrics( displayFont );

            // Leaving every entry rearms the over sound for the next hover.
            if ( overEntry == false)
            {
               mouseSoundPlayed = false;
            }

            if ( overEntry && hoverIndex != highlightedIndex )
            {
                // mouse in sound

                if ( soundEnabled && overSound != null && !mouseSoundPlayed )
                {
                    overSound.play();
                }

                mouseSoundPlayed = true;
            }

	    // are we displaying the text at the top or bottom of the applet?

            if ( locationTop == false )
            {
                // In this layout the arrowheads take y 1 to 7 above the text, and the main
                // baseline is 8 plus one font height. With a 15-pixel font height the main row is
                // at 23 and the subtext rows at 38 and 53.
                arrowY0 = 1 + 6;
                arrowY1 = 1 + 6;
                arrowY2 = 1;

                textBaseline = 1 + 7 + displayMetrics.getHeight();

		// work out the baseline positions for the 2 subtext rows

                firstSubtextBaseline = textBaseline + displayMetrics.getHeight();
                secondSubtextBaseline = firstSubtextBaseline + displayMetrics.getHeight();

		// the top y coordinate of the lines around on-mouse highlighted texts

		topLineY = textBaseline - displayMetrics.getAscent();

		// the bottom y coordinate of the lines around on-mouse highlighted texts

                if ( maxSubtextRows == 0 )
                {
                       bottomLineY = textBaseline + displayMetrics.getDescent();
                }
                else if ( maxSubtextRows == 1 )
                {
                    bottomLineY = firstSubtextBaseline + displayMetrics.getDescent();
                }
                else if ( maxSubtextRows == 2 )
                {
                    bottomLineY = secondSubtextBaseline + displayMetrics.getDescent();
                }

		// work out whether we're showing images or not

                if ( useImages )
                {
                    textBaseline -= imageHeight;
                    // In image mode the picture is drawn at topLineY + 2 and the lines frame it
                    // with 2 pixels on each side. That is why bottomLineY is imageHeight + 4 below
                    // topLineY.
                    bottomLineY = topLineY + imageHeight + 2 + 2;
                }
            }

            if ( locationTop )
            {

		// set the appropriate text baselines

                if ( maxSubtextRows == 0 )
                {
                    // Here the rows are stacked upward from appletHeight - 13, and the last row
                    // always sits on that line. With height 60, font height 15 and two subtext
                    // rows, the main text is at 17 and the subtexts at 32 and 47.
                    textBaseline = appletHeight - 13;
                }
                else if ( maxSubtextRows == 1 )
                {
                    textBaseline = appletHeight - 13 - displayMetrics.getHeight();
                    firstSubtextBaseline = appletHeight - 13;
                }
                else if ( maxSubtextRows == 2 )
                {
                    textBaseline = appletHeight - 13 - displayMetrics.getHeight() - displayMetrics.getHeight();
                    firstSubtextBaseline = appletHeight - 13 - displayMetrics.getHeight();
                    secondSubtextBaseline = appletHeight - 13;
                }

                // The arrowheads take the band from appletHeight - 7 to appletHeight - 1, below
                // the text.
                arrowY0 = appletHeight - 7;
                arrowY1 = appletHeight - 7;
                arrowY2 = appletHeight - 1;

		topLineY = textBaseline - displayMetrics.getAscent();

		// determine the highlight line location

                if ( maxSubtextRows == 0 )
                {
                    bottomLineY = textBaseline + displayMetrics.getDescent();
                }
                else if ( maxSubtextRows == 1 )
                {
                    bottomLineY = textBaseline + displayMetrics.getDescent() + displayMetrics.getHeight();
                }
                else if ( maxSubtextRows == 2 )
                {
                    bottomLineY = textBaseline + displayMetrics.getDescent() + displayMetrics.getHeight() * 2;
                }

                if ( useImages )
                {
                    // Image mode frames the picture upward from bottomLineY, with the same 2-pixel
                    // margins.
                    topLineY = bottomLineY - imageHeight - 2 - 2;
                }
            }

            // get the arrowhead position for roll over highlights

            int[] arrowY = { arrowY0, arrowY1, arrowY2 };

            // get the line position if drawing the line

            int lineLeft = mouseX - (lineWidth / 2);
            // The highlight lines are lineWidth long and centred on mouseX; a width of 60 gives
            // mouseX - 30 to mouseX + 30. In a scrolling strip mouseX is in strip-image
            // coordinates.
            int lineRight = mouseX + (lineWidth / 2);

            stripGraphics.setColor( bgColor );
            // The whole strip image is cleared, not just the visible part, because the image is
            // wider than the view when scrolling.
            stripGraphics.fillRect( 0, 0, stripImage.getWidth( this ), appletHeight );

            stripGraphics.setFont( displayFont );
            stripGraphics.setColor( textColor );

            runningWidth = 0;
            index = 0;

            // Each entry starts at 4 plus the widths of earlier entries plus one spacing per
            // earlier entry. This matches totalWidth and the mouse hit tests; the hit tests add 10
            // more for the left button and the scroll shift.
            while ( index < entryCount )
            {

                // set the text start position

                entryX = 4 + runningWidth + index * spacing;

                // draw the entry text 

                if ( useImages == false )
                {


                    if ( maxSubtextRows >= 1 )
                    {
                        // Subtexts are centred under the main text. With a main width of 80 and a
                        // subtext of 40, the subtext starts 20 pixels in. A wider subtext gives a
                        // negative shift and starts left of the main text.
                        firstSubtextOffset = ( displayMetrics.stringWidth( entryTexts[index] ) - displayMetrics.stringWidth( entrySubtexts[index][0] ) ) / 2; 
                    }

                    if ( maxSubtextRows == 2 )
                    {
                        secondSubtextOffset = ( displayMetrics.stringWidth( entryTexts[index] ) - displayMetrics.stringWidth( entrySubtexts[index][1] ) ) / 2;
                    }

                    // set the arrowhead locations
                    arrowX0 = 4 + 12 + runningWidth + spacing * index;
                    // The arrowhead has a 12-pixel base starting at the entry's left edge, with
                    // its apex 6 pixels in.
                    arrowX1 = 4 + runningWidth + index * spacing;
                    arrowX2 = ( 4 + runningWidth + spacing * index ) + 6;

		    // The pinned entry is drawn in lockColor; every other entry is drawn in textColor.
		    if ( ( showHighlight || highlightPinned ) && ( index == highlightedIndex ) )
                    {
                        stripGraphics.setColor( lockColor );
                    }
                    else
                    {
                        stripGraphics.setColor( textColor );
                    }

		    // set the text baseline for this entry's subtexts

			if ( locationTop )
			    {
				// In this layout each entry gets its own baseline. An entry with fewer subtexts
				// sits lower, so its last row stays on appletHeight - 13. textBaseline and the
				// subtext rows carry over to the next entry and to the hover pass.
				if ( maxSubtextRows == 1 )
				    {
					if (entrySubtexts[index][0] == "")
					    textBaseline = appletHeight - 13;
					else 
				    	textBaseline = appletHeight - 13 - displayMetrics.getHeight();
				    } 
				if ( maxSubtextRows == 2 )
                	    	{
					if ( entrySubtexts[index][0] == "" && entrySubtexts[index][1] == "" )
					    textBaseline = appletHeight - 13;
					else if ( entrySubtexts[index][0] != "" && entrySubtexts[index][1] == "" )
					{
                       		     	    textBaseline = appletHeight - 13 - displayMetrics.getHeight();
                        	    	    firstSubtextBaseline = appletHeight - 13;
					}
					else
					{
                    	    		    textBaseline = appletHeight - 13 - displayMetrics.getHeight() - displayMetrics.getHeight();
                    		    	    firstSubtextBaseline = appletHeight - 13 - displayMetrics.getHeight();
                    		    	    secondSubtextBaseline = appletHeight - 13;
					}
            		    	}
 		  }

  		stripGraphics.drawString( entryTexts[index], entryX, textBaseline );

                    if ( maxSubtextRows == 1 )
                    {
                        stripGraphics.drawString( entrySubtexts[index][0], entryX + firstSubtextOffset, firstSubtextBaseline );
                    }

                    if ( maxSubtextRows == 2 )
                    {
                        stripGraphics.drawString( entrySubtexts[index][0], entryX + firstSubtextOffset, firstSubtextBaseline );
                        stripGraphics.drawString( entrySubtexts[index][1], entryX + secondSubtextOffset, secondSubtextBaseline );
                    }

                    // draw the arrowhead

                    int[] arrowX = { arrowX0, arrowX1, arrowX2 };

                    if ( showArrows )
                    {
                        stripGraphics.fillPolygon( arrowX, arrowY, arrowX.length );
                    }

                    // runningWidth advances after drawing, so the next entry's x includes this
                    // one.
                    runningWidth += displayMetrics.stringWidth( entryTexts[index] );
                }
                else
                {
                    arrowX1 = entryX;
                    arrowX0 = entryX + 12;
                    arrowX2 = entryX + 6;

                    int[] arrowX = { arrowX0, arrowX1, arrowX2 };

                    // draw the image

                    // display the normal image if we're not on/hovering

                    stripGraphics.drawImage( entryImages[index], entryX, topLineY + 2, this );
                    stripGraphics.setColor( textColor );

                    if ( showArrows )
                    {
                        stripGraphics.fillPolygon( arrowX, arrowY, arrowX.length );
                    }

                    stripGraphics.setColor( textColor );

                    runningWidth += entryImages[index].getWidth( this );
                }

                // draw the pinned highlight

                if ( ( showHighlight || highlightPinned ) && index == highlightedIndex )
                {
                    stripGraphics.setColor( lockColor );

                    if ( useImages == false )
                    {
                        highlightX = entryX;
                        // highlightX and highlightWidth are recorded in strip coordinates, with 5
                        // pixels added to the width. drawScrollStrip uses them to keep the pinned
                        // entry in view. They must be set here, before drawScrollStrip runs at the
                        // end of paint.
                        highlightWidth = 5 + displayMetrics.stringWidth( entryTexts[highlightedIndex] );
                    }

                    int[] arrowX = { arrowX0, arrowX1, arrowX2 };

                    if ( showArrows )
                    {
                        stripGraphics.fillPolygon( arrowX, arrowY, arrowX.length );
                    }

                    if ( useImages == true )
                    {
                        stripGraphics.drawImage( highlightImages[highlightedIndex], entryX, topLineY + 2, this );

                        highlightX = entryX;
                        highlightWidth = 5 + highlightImages[highlightedIndex].getWidth( this );
                    }

                    if (useImageSelector == true)
                    {
                            stripGraphics.drawRect( entryX - 1, topLineY + 2, 1 + entryImages[highlightedIndex].getWidth( this ), imageHeight );
		    }

                    stripGraphics.setColor( textColor );
                }

                index += 1;
            }

            // check if the mouse is over an entry

            if ( overEntry && hoverIndex != highlightedIndex )
            {
                // draw the hover text

                entryX = ( 4 + hoverOffset ) + hoverIndex * spacing;

                // The hovered entry is redrawn over its normal rendering in lightColor, at the
                // same x: 4 plus hoverOffset plus its spacing. The pinned entry is never given the
                // hover look.
                if ( useImages == false )
                {
                    if ( maxSubtextRows >= 1 )
                    {
                        firstSubtextOffset = ( displayMetrics.stringWidth( entryTexts[hoverIndex] ) - displayMetrics.stringWidth( entrySubtexts[hoverIndex][0] ) ) / 2;
                    }

                    if ( maxSubtextRows == 2 )
                    {
                        secondSubtextOffset = ( displayMetrics.stringWidth( entryTexts[hoverIndex] ) - displayMetrics.stringWidth( entrySubtexts[hoverIndex][1] ) ) / 2;
                    }

                    // set the arrowhead locations

                    arrowX0 = ( 4 + 12 + hoverOffset ) + hoverIndex * spacing;
                    arrowX1 = ( 4 + hoverOffset ) + hoverIndex * spacing;
                    arrowX2 = ( ( 4 + hoverOffset ) + hoverIndex * spacing ) + 6;

                    stripGraphics.setColor( lightColor );

                    int[] arrowX = { arrowX0, arrowX1, arrowX2 };
                    if ( showArrows )
                    {
                        stripGraphics.fillPolygon( arrowX, arrowY, arrowX.length );
                    }

		// set the text baseline for this entry's subtexts

			if ( locationTop )
			    {
				if ( maxSubtextRows == 1 )
				    {
					if (entrySubtexts[hoverIndex][0] == "")
					    textBaseline = appletHeight - 13;
					else 
				    	textBaseline = appletHeight - 13 - displayMetrics.getHeight();
				    } 
				if ( maxSubtextRows == 2 )
                	    	{
					if ( entrySubtexts[hoverIndex][0] == "" && entrySubtexts[hoverIndex][1] == "" )
					    textBaseline = appletHeight - 13;
					else if ( entrySubtexts[hoverIndex][0] != "" && entrySubtexts[hoverIndex][1] == "" )
					{
                       		     	    textBaseline = appletHeight - 13 - displayMetrics.getHeight();
                        	    	    firstSubtextBaseline = appletHeight - 13;
					}
					else
					{
                    	    		    textBaseline = appletHeight - 13 - displayMetrics.getHeight() - displayMetrics.getHeight();
                    		    	    firstSubtextBaseline = appletHeight - 13 - displayMetrics.getHeight();
                    		    	    secondSubtextBaseline = appletHeight - 13;
					}
            		    	}
 		  }

                      stripGraphics.drawString( entryTexts[hoverIndex], entryX, textBaseline );

                    if ( maxSubtextRows == 1 )
                    {
                        stripGraphics.drawString( entrySubtexts[hoverIndex][0], entryX + firstSubtextOffset, firstSubtextBaseline );
                    }

                    if ( maxSubtextRows == 2 )
                    {
                        stripGraphics.drawString( entrySubtexts[hoverIndex][0], entryX + firstSubtextOffset, firstSubtextBaseline );
                        stripGraphics.drawString( entrySubtexts[hoverIndex][1], entryX + secondSubtextOffset, secondSubtextBaseline );
                    }

                }
                else
                { 
                    arrowX1 = entryX;
                    arrowX0 = entryX + 12;
                    arrowX2 = entryX + 6;

                    // set the arrowhead fill color

                    stripGraphics.setColor( lightColor );

                    // draw the arrowhead

                    int[] arrowX = { arrowX0, arrowX1, arrowX2 };
                    if ( showArrows )
                    {
                        stripGraphics.fillPolygon( arrowX, arrowY, arrowX.length );
                    }

                    // draw the image

                    stripGraphics.drawImage( highlightImages[hoverIndex], entryX, topLineY + 2, this );

                    // The rectangle starts one pixel left of the image, reaches its right edge,
                    // and is imageHeight tall.
                    if ( useImageHighlighter == true)
                    {
                        stripGraphics.drawRect( entryX - 1, topLineY + 2, 1 + entryImages[hoverIndex].getWidth( this ), imageHeight );
                    }
                }
            }

	    // are we showing the type message?

            if ( showTypeMessage )
            {
                int offset = scrollOffset - 12;

                // The type message starts 6 pixels right of the pointer. It is pulled left so that
                // it ends at the visible right edge. When scrolling, the same shift as the hit
                // tests converts it to screen position.
                statusX = mouseX + 6;

                if ( needsScroll )
                {
                    if ( statusX + offset + statusWidth > appletWidth - 12 - 12 )
                    {
                        statusX = (appletWidth - 12 - 12) - statusWidth - offset;
			
                    }
                }
                else
                {
                    if ( statusX + statusWidth > stripImage.getWidth( this ) )
                    {
                        statusX = stripImage.getWidth( this ) - statusWidth;
                    }
                }

                // set the baselines for the type message


                if ( locationTop == false && useImages == false )
                {
                    if ( maxSubtextRows == 0 )
                    {
                        // With this layout the message goes one font height below the last row in
                        // use: 9 plus (rows + 2) font heights. For a 15-pixel font and no subtexts
                        // that is 39.
                        statusY = 9 + displayMetrics.getHeight() * 2;
                    }
                    else if ( maxSubtextRows == 1 )
                    {
                        statusY = 9 + displayMetrics.getHeight() * 3;
                    }
                    else if ( maxSubtextRows == 2 )
                    {
                        statusY = 9 + displayMetrics.getHeight() * 4;
                    }
                }

                if ( locationTop == true && useImages == false )
                {
                    if ( maxSubtextRows == 0 )
                    {
                        // In the other layout the message goes above the main row: one ascent and
                        // two descents above appletHeight - 13, and one font height higher for
                        // each subtext row.
                        statusY = appletHeight - 1 - 12 - displayMetrics.getAscent() - displayMetrics.getDescent() * 2;
                    }
                    else if ( maxSubtextRows == 1 )
                    {
                        statusY = appletHeight - 1 - 12 - displayMetrics.getAscent() - displayMetrics.getDescent() * 2 - displayMetrics.getHeight();
                    }
                    else if ( maxSubtextRows == 2 )
                    {
                        statusY = appletHeight - 1 - 12 - displayMetrics.getAscent() - displayMetrics.getDescent() * 2 - displayMetrics.getHeight() * 2;
                    }
                }

                if ( locationTop == false && useImages == true )
                {
                    // In image mode the message goes one type-font height below the lower line.
                    statusY = bottomLineY + typeMetrics.getHeight();
                }

                if ( locationTop == true && useImages == true )
                {
                    // In image mode the message goes just above the upper line, clear of its
                    // descent.
                    statusY = topLineY - typeMetrics.getDescent() - 2;
                }

                if ( statusText != null )
                {
                    stripGraphics.setColor( typeColor );
                    stripGraphics.setFont( typeFont );
                    stripGraphics.drawString( statusText, statusX, statusY );
                }
            }


            if ( showLines == true && mouseInside == true)
            {
                stripGraphics.setColor( lineColor );

                stripGraphics.drawLine( lineLeft, topLineY, lineRight, topLineY );
                stripGraphics.drawLine( lineLeft, bottomLineY, lineRight, bottomLineY );
            }



        }

        // The buttons and strip are composed into fullImage on every paint, but fullImage is shown
        // only when scrolling is possible. Otherwise the strip image is drawn directly, 12 pixels
        // in from the left.
        drawScrollStrip( fullGraphics );

        if (needsScroll)
        {
            g.drawImage( fullImage, 0, 0, this );
        }
        else
        {
            g.drawImage( stripImage, 12, 0, this );
        }
    }   


    /** 
     * update                                                              
     * Update the applet if graphics are modified                          
     *                                                                     
     * @param g the graphics context                                       
     */
    public void update( Graphics g )
    {
        // Calling paint directly skips the default background clear, so the composed frame
        // replaces the old one with no blank frame between them.
        paint( g );
    }



    /** 
     * getAppletInfo                                                       
     * Get plain-text string describing the applet and its author          
     *                                                                     
     * @return the applet string description                               
     */

    public String getAppletInfo()
    {
	if (registered == false)
	    return "\n\rUNREGISTERED HotStrip Professional v1.1 by Pat Example\n\rCopyright \u00a9 Sample Works 1998-9 [www.sampleworks.example]\n\r";
	else
	    return "\n\rHotStrip Professional v1.1 by Pat Example\n\rCopyright \u00a9 Sample Works 1998-9 [www.sampleworks.example]\n\r";
    }


// Run javascript call, if appropriate
	private void runJavascript( String url) {
		// Script links run only when registered or when the page is a local file.
		if ((!registered) && (!getDocumentBase().toString().toLowerCase().startsWith("file:"))) return;
		if (url == null || url == "$" || url.startsWith("$")) return;
                // The text after the first colon is evaluated in the page's window;
                // "javascript:go(2)" evaluates "go(2)".
                JSObject.getWindow( this ).eval( url.substring(url.indexOf(":")+1));
        }
}
