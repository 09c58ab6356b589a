/*
 * Tests build each applet through applet(), which lays the test's name, value pairs over a set of
 * defaults. A single proxy serves those values as both AppletStub and AppletContext, and it
 * records status texts, opened documents and sound plays in per-test lists. Tests then call the
 * applet's mouse handlers directly with a null event and assert on those lists. Drawing is checked
 * by painting into a BufferedImage and counting pixels of known colours in column ranges. The
 * edges of those ranges are worked out from Dialog bold 12 text widths, such as 16 + width("Home")
 * + 20 for the left edge of the second entry.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.api.parallel.ResourceLock;
import org.junit.jupiter.api.parallel.Resources;

/**
 *  Class ryHotStripProTest
 *
 *  Drives the applet as its host does: a displayable Frame, a stub and
 *  context of the test's own that serve the parameters and record
 *  showStatus, showDocument and sound plays, init and start, paint into
 *  an image, and the applet's own mouse handlers. Runs are unregistered.
 *
 */

class ryHotStripProTest
{
    static final String COPYRIGHT = "HotStrip Professional (c) 1998 Sample Works [www.sampleworks.example]";
    /**
     * This is the status text expected from an unregistered run on mouseEnter and over an entry
     * that has no message of its own.
     */
    static final String NOTICE = "UNREGISTERED HotStrip Pro \u00a9 1998-9 Sample Works [www.sampleworks.example]";
    /**
     * These equal the default hex colour parameters passed in applet(), so pixel counts can look
     * for them. LineColor has no constant and is never counted.
     */
    static final int BG = 0x000080, TEXT = 0xC0C0C0, LIGHT = 0xFFFF00, LOCK = 0xFF0000, TYPE = 0x00FF00;
    /**
     * These are used only by image(), whose highlighted and normal halves the image tests tell
     * apart.
     */
    static final int HIGH = 0xFF00FF, NORMAL = 0x808000;

    /**
     * JUnit creates a fresh folder for each test. It serves as the page's folder, so relative
     * links and image files resolve inside it.
     */
    @TempDir
    Path dir;

    /**
     * JUnit makes a new test instance per method, so these lists start empty. All applets created
     * within one test share them, which is why several asserts read only the last entry or clear
     * the list first.
     */
    final List<String> status = new ArrayList<>();               /* showStatus texts */
    final List<String> documents = new ArrayList<>();            /* "URL TARGET" per showDocument */
    /**
     * Keys are the sound's file name and the AudioClip method, such as "over.au.play"; each call
     * adds 1.
     */
    final Map<String, Integer> plays = new HashMap<>();          /* plays per sound file */


    /**
     * applet
     * Create, init and start the applet 400 x 80 on a file: page in the temp folder
     *
     * @param params name, value pairs over the Copyright and colours; a null value removes one
     */

    ryHotStripPro applet(String... params) throws Exception
    {
        // The page file is never written. Its URL serves only as the document base against which
        // relative links resolve.
        return applet( new URL( url( "page.html" ) ), 400, params );
    }


    /**
     * applet
     * Create, init and start the applet on the given page, width x 80, as its host does
     */

    ryHotStripPro applet(URL page, int width, String... params) throws Exception
    {
        // The parameter names are stored in lower case so that getParameter ignores case, as a
        // browser's parameters do.
        Map<String, String> values = new HashMap<>();
        String[] defaults = { "Copyright", COPYRIGHT, "BgColor", "000080", "TextColor", "C0C0C0",
                              "LightColor", "FFFF00", "LockColor", "FF0000", "LineColor", "00FFFF", "TypeColor", "00FF00" };

        for (String[] list : new String[][] { defaults, params })
        {
            for (int i = 0; i < list.length; i += 2)
            {
                values.put( list[i].toLowerCase(), list[i + 1] );
            }
        }

        // The applet receives one object as both stub and context. Any method not named below
        // returns null, which for a method with a primitive result, such as isActive, would end in
        // a NullPointerException from the proxy.
        Object host = Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { AppletStub.class, AppletContext.class }, (proxy, method, args) ->
        {
            switch (method.getName())
            {
                case "getParameter": return values.get( ((String) args[0]).toLowerCase() );
                case "getDocumentBase": return page;
                case "getAppletContext": return proxy;
                case "showStatus": status.add( (String) args[0] ); return null;
                case "showDocument": documents.add( args[0] + " " + args[1] ); return null;
                // Toolkit.getImage loads the image lazily, so pixels may arrive only while the
                // image is being drawn.
                case "getImage": return Toolkit.getDefaultToolkit().getImage( (URL) args[0] );
                case "getAudioClip":
                    // Only the file name is kept, so "over.au" counts the same whatever folder it
                    // came from. The clip returned plays nothing; each of its calls just
                    // increments plays.
                    String sound = new File( ((URL) args[0]).getPath() ).getName();
                    return Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { AudioClip.class }, (clip, play, none) ->
                    {
                        plays.merge( sound + "." + play.getName(), 1, Integer::sum );
                        return null;
                    } );
                default: return null;
            }
        } );

        ryHotStripPro applet = new ryHotStripPro();
        Frame frame = new Frame();

        // The stub must be set before init, or getParameter and getDocumentBase would have no host
        // to ask.
        applet.setStub( (AppletStub) host );
        // With no layout manager, the size set below stays as set instead of being changed by a
        // layout pass.
        frame.setLayout( null );
        frame.add( applet );
        // hidden, so that only the test paints it
        applet.setVisible( false );
        applet.setSize( width, 80 );
        // addNotify creates the frame's native peers, which makes the applet displayable without
        // showing a window. Component.createImage returns null on a component that is not
        // displayable.
        frame.addNotify();
        applet.init();
        applet.start();
        return applet;
    }


    /**
     * paint
     * Paint the applet into a new image; an unregistered first paint holds four seconds
     */

    static BufferedImage paint(ryHotStripPro applet)
    {
        // A TYPE_INT_RGB image starts black, so any pixel the applet leaves undrawn reads as
        // 0x000000.
        BufferedImage image = new BufferedImage( applet.getWidth(), applet.getHeight(), BufferedImage.TYPE_INT_RGB );
        Graphics g = image.getGraphics();

        applet.paint( g );
        g.dispose();
        return image;
    }


    /**
     * count
     * Count the pixels of one colour in the columns x0 to x1 - 1
     */

    static int count(BufferedImage image, int rgb, int x0, int x1)
    {
        int n = 0;

        for (int x = x0; x < x1; x++)
        {
            for (int y = 0; y < image.getHeight(); y++)
            {
                // getRGB returns ARGB with the alpha byte set, so the mask is needed before
                // comparing with the plain RGB constants.
                if ((image.getRGB( x, y ) & 0xFFFFFF) == rgb)
                {
                    n++;
                }
            }
        }

        return n;
    }


    /**
     * pixels
     * All pixels of an image, for comparing two paints
     */

    static int[] pixels(BufferedImage image)
    {
        // The pixels are returned row by row with a scan width equal to the image width, so two
        // paints of the same size compare position by position.
        return image.getRGB( 0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth() );
    }


    /**
     * width
     * Width of a text in the default display font, Dialog bold 12
     */

    static int width(String text)
    {
        // The tests take this as the applet's default display font. Every hit position and column
        // range is derived from these widths, so a different font there would shift them all.
        return Toolkit.getDefaultToolkit().getFontMetrics( new Font( "Dialog", Font.BOLD, 12 ) ).stringWidth( text );
    }


    /**
     * url
     * The file: URL of a file in the temp folder, as the applet writes it
     */

    String url(String name) throws Exception
    {
        // This yields the "file:/..." form, which the tests compare directly with the URLs that
        // showDocument receives.
        return dir.resolve( name ).toUri().toURL().toString();
    }


    /**
     * printed
     * What an action prints on standard output
     */

    static String printed(Runnable action)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        // The original stream is restored in finally, so a failing action does not leave
        // System.out redirected. Tests that call this are marked with a SYSTEM_OUT resource lock.
        System.setOut( new PrintStream( buffer, true ) );

        try
        {
            action.run();
        }
        finally
        {
            System.setOut( out );
        }

        return buffer.toString();
    }


    /**
     * image
     * Write an entry image: the highlight colour in its left half, the normal one in its right
     */

    void image(String name) throws Exception
    {
        // Columns 0 to 9 are HIGH and columns 10 to 19 are NORMAL. The image tests expect 10
        // columns to be drawn at a time: from x 16 to 26 for the first entry and from 46 to 56 for
        // the second, since 16 + 10 + 20 = 46.
        BufferedImage image = new BufferedImage( 20, 10, BufferedImage.TYPE_INT_RGB );

        for (int x = 0; x < 20; x++)
        {
            for (int y = 0; y < 10; y++)
            {
                image.setRGB( x, y, x < 10 ? HIGH : NORMAL );
            }
        }

        ImageIO.write( image, "png", dir.resolve( name ).toFile() );
    }


    /**
     * startDrawsEntriesWithSubtextRows
     * init reads the entries; paint draws them in TextColor on BgColor, "|" parts as rows
     */

    @Test
    void startDrawsEntriesWithSubtextRows() throws Exception
    {
        ryHotStripPro applet = applet( "Copyright", COPYRIGHT.replace( "(c)", "\u00a9" ), "Arrows", "no",
                                       "Entry1", "Home|start|here", "Entry2", "News" );
        BufferedImage image = paint( applet );
        int rows = 0;
        boolean inRow = false;

        // Each y line that has a TextColor pixel between x 12 and 399 belongs to a text row. A row
        // is counted where such a run starts, so "Home", "start" and "here" give three runs, and
        // "News" adds none because it shares Home's row. Columns below 12 are left out because the
        // scroll-button area lies there.
        for (int y = 0; y < 80; y++)
        {
            boolean text = false;

            for (int x = 12; x < 400; x++)
            {
                text |= (image.getRGB( x, y ) & 0xFFFFFF) == TEXT;
            }

            rows += (text && !inRow) ? 1 : 0;
            inRow = text;
        }

        assertEquals( 3, rows );
        assertTrue( count( image, TEXT, 16 + width( "Home" ) + 20, 400 ) > 0, "second entry drawn" );
        // The bottom right corner stays BgColor, so the background fills the area around the text.
        assertEquals( BG, image.getRGB( 390, 75 ) & 0xFFFFFF );
    }


    /**
     * copyrightIsRequired
     * A missing or altered Copyright stops init
     */

    @Test
    void copyrightIsRequired()
    {
        assertThrows( SecurityException.class, () -> applet( "Copyright", null, "Entry1", "Home" ) );
        assertThrows( SecurityException.class, () -> applet( "Copyright", COPYRIGHT + ".", "Entry1", "Home" ) );
    }


    /**
     * unregisteredRunShowsTheNotice
     * With no Key, or a wrong one, the notice is the default message and the info says so
     */

    @Test
    void unregisteredRunShowsTheNotice() throws Exception
    {
        ryHotStripPro noKey = applet( "Entry1", "Home", "TypeMessage", "no" );
        // The key has four parts and a Base is given, yet the run still counts as unregistered.
        ryHotStripPro wrongKey = applet( "Entry1", "Home", "TypeMessage", "no", "Base", "example.com", "Key", "1-2-3-4" );

        for (ryHotStripPro applet : new ryHotStripPro[] { noKey, wrongKey })
        {
            status.clear();
            // mouseEnter must produce exactly one status text, the notice, and nothing else.
            applet.mouseEnter( null, 200, 40 );
            assertEquals( List.of( NOTICE ), status );
            // Entry1 has no Message1 and TypeMessage is "no", so the notice stays the last status
            // text while Home is hovered.
            applet.mouseMove( null, 18, 20 );
            assertEquals( NOTICE, status.get( status.size() - 1 ) );
            assertTrue( applet.getAppletInfo().contains( "UNREGISTERED" ) );
        }
    }


    /**
     * hoverLightsTheEntryAndShowsItsMessage
     * The hovered entry is drawn in LightColor and its message typed, or shown in the status bar
     */

    @Test
    void hoverLightsTheEntryAndShowsItsMessage() throws Exception
    {
        ryHotStripPro typed = applet( "Entry1", "Home", "Entry2", "News", "Message2", "Latest news" );
        // Example: if "Home" is 30 pixels wide, News starts at x 66, and left + 3 is 3 pixels
        // inside it.
        int left = 16 + width( "Home" ) + 20;

        typed.mouseMove( null, left + 3, 20 );
        BufferedImage image = paint( typed );
        assertTrue( count( image, LIGHT, left, left + width( "News" ) ) > 0 );
        assertEquals( 0, count( image, LIGHT, 0, left ) );
        // TypeMessage defaults to typing, so TypeColor pixels show up somewhere in the strip
        // instead of in the status bar.
        assertTrue( count( image, TYPE, 0, 400 ) > 0, "message typed" );

        ryHotStripPro statusBar = applet( "Entry1", "Home", "Entry2", "News", "Message2", "Latest news", "TypeMessage", "no" );
        statusBar.mouseMove( null, left + 3, 20 );
        // status also holds the texts of the first applet, so only the last entry is checked.
        assertEquals( "Latest news", status.get( status.size() - 1 ) );
    }


    /**
     * clickPinsTheEntryAndOpensItsLinks
     * Slots a to d open with their target or DefaultTarget; "$" and empty slots are skipped;
     * a click hits the entry where it is drawn, after a slide or in a strip that just fits
     */

    @Test
    void clickPinsTheEntryAndOpensItsLinks() throws Exception
    {
        ryHotStripPro applet = applet( "Entry1", "Home", "Entry2", "News", "DefaultTarget", "main",
                                       "URL2a", "a.html", "Target2a", "_blank", "URL2b", "$b.html", "URL2c", "",
                                       "URL2d", "http://www.example.com/d" );
        int left = 16 + width( "Home" ) + 20;

        // Slot a opens with its own Target2a. Slot b starts with "$" and slot c is empty, so both
        // are skipped. Slot d has no target, so it falls back to DefaultTarget. The relative
        // a.html resolves against page.html's folder.
        applet.mouseDown( null, left + 3, 20 );
        assertEquals( List.of( url( "a.html" ) + " _blank", "http://www.example.com/d main" ), documents );
        BufferedImage image = paint( applet );
        assertTrue( count( image, LOCK, left, left + width( "News" ) ) > 0 );
        assertEquals( 0, count( image, LOCK, 0, left ) );

        // Clicking Two slides the scrolling strip to offset 5; a click where Two is drawn then opens it
        URL page = new URL( url( "page.html" ) );
        int one = width( "One" ), two = width( "Two" );
        // The width is too small for three entries, so this strip scrolls. The first click assumes
        // Two is drawn from x 14 + 4 + one + 20, and it already opens two.html once.
        ryHotStripPro slid = applet( page, one + two + 46, "Entry1", "One", "Entry2", "Two", "Entry3", "Three", "URL2a", "two.html" );
        // scrollOffset is private and is read by reflection. The loop waits up to five seconds for
        // it to reach 5, and then clicks where Two is drawn at that offset, giving a second
        // document.
        Field offset = ryHotStripPro.class.getDeclaredField( "scrollOffset" );
        offset.setAccessible( true );

        documents.clear();
        slid.mouseDown( null, 14 + 4 + one + 20 + 3, 20 );
        paint( slid );
        for (long end = System.currentTimeMillis() + 5000; offset.getInt( slid ) != 5 && System.currentTimeMillis() < end; )
        {
            Thread.sleep( 10 );
        }
        slid.mouseDown( null, 5 + 4 + one + 20 + 3, 20 );
        assertEquals( 2, documents.size() );

        // A strip that just fits never slides, so a click near One's right end still opens it
        ryHotStripPro fits = applet( page, 4 + one + 20 + two + 12, "Entry1", "One", "Entry2", "Two", "URL1a", "one.html" );

        documents.clear();
        // Two has no links, so this click opens nothing. The click 300 ms later, 3 pixels inside
        // One's right end, still hits One, which opens with the default target _top.
        fits.mouseDown( null, 16 + one + 20 + 3, 20 );
        paint( fits );
        Thread.sleep( 300 );
        fits.mouseDown( null, 16 + one - 3, 20 );
        assertEquals( List.of( url( "one.html" ) + " _top" ), documents );
    }


    /**
     * javascriptLinkReachesEval
     * A javascript: link on a file: page is evaluated after its colon, and not opened
     */

    @Test
    @ResourceLock(Resources.SYSTEM_OUT)
    void javascriptLinkReachesEval() throws Exception
    {
        ryHotStripPro applet = applet( "Entry1", "Home", "URL1a", "JavaScript:go(2)" );

        // "JavaScript" is matched regardless of case. The text after the first colon is printed
        // after "eval", and showDocument is never called.
        assertTrue( printed( () -> applet.mouseDown( null, 18, 20 ) ).contains( "eval go(2)" ) );
        assertEquals( List.of(), documents );
    }


    /**
     * javascriptRules
     * "javascript" alone is a plain link; an http page runs no script while unregistered
     */

    @Test
    @ResourceLock(Resources.SYSTEM_OUT)
    void javascriptRules() throws Exception
    {
        // With no colon, "javascript" is a relative file name and resolves against the page like
        // any other link.
        ryHotStripPro plain = applet( "Entry1", "Home", "URL1a", "javascript" );
        ryHotStripPro web = applet( new URL( "http://www.example.com/page.html" ), 400, "Entry1", "Home", "URL1a", "javascript:go(3)" );

        assertFalse( printed( () -> plain.mouseDown( null, 18, 20 ) ).contains( "eval" ) );
        assertEquals( List.of( url( "javascript" ) + " _top" ), documents );
        // On an http page the unregistered applet neither prints an eval nor opens a document, so
        // documents keeps only plain's link.
        assertFalse( printed( () -> web.mouseDown( null, 18, 20 ) ).contains( "eval" ) );
        assertEquals( 1, documents.size() );
    }


    /**
     * pressingAnEndZoneScrolls
     * A strip wider than the applet scrolls while an end zone is pressed, and stops on release
     */

    @Test
    void pressingAnEndZoneScrolls() throws Exception
    {
        ryHotStripPro applet = applet( "Entry1", "Entry number one", "Entry2", "Entry number two", "Entry3", "Entry number three",
                                       "Entry4", "Entry number four", "Entry5", "Entry number five", "Entry6", "Entry number six" );

        applet.mouseMove( null, 395, 40 );
        // This is the applet's first paint, which holds for four seconds while unregistered, so
        // the press below starts after that wait.
        BufferedImage before = paint( applet );
        applet.mouseDown( null, 395, 40 );
        // The zone at x 395 stays pressed for 300 ms. After release, a 50 ms wait and then a
        // further 100 ms must show identical pixels, which proves the scrolling stopped.
        Thread.sleep( 300 );
        applet.mouseUp( null, 395, 40 );
        Thread.sleep( 50 );
        BufferedImage released = paint( applet );
        Thread.sleep( 100 );

        assertFalse( Arrays.equals( pixels( before ), pixels( released ) ), "scrolled" );
        assertArrayEquals( pixels( released ), pixels( paint( applet ) ), "stopped" );
    }


    /**
     * scrollThreshold
     * Scroll buttons appear once the content is more than 12 pixels wider than the applet
     */

    @Test
    void scrollThreshold() throws Exception
    {
        URL page = new URL( url( "page.html" ) );
        // Example: if "Threshold" were 60 pixels wide, the content would be 64. A 52-pixel applet
        // then shows no buttons, while a 51-pixel one shows TextColor pixels in columns 0 to 11.
        int content = 4 + width( "Threshold" );

        assertEquals( 0, count( paint( applet( page, content - 12, "Entry1", "Threshold" ) ), TEXT, 0, 12 ) );
        assertTrue( count( paint( applet( page, content - 13, "Entry1", "Threshold" ) ), TEXT, 0, 12 ) > 0 );
    }


    /**
     * imageModeSplitsEachImage
     * Each image's right half is drawn normally, and its left half while hovered
     */

    @Test
    void imageModeSplitsEachImage() throws Exception
    {
        image( "one.png" );
        image( "two.png" );
        ryHotStripPro applet = applet( "UseImages", "yes", "Arrows", "no", "Entry1", "one.png", "Entry2", "two.png" );

        BufferedImage image = paint( applet );
        assertEquals( 0, count( image, HIGH, 0, 400 ) );
        assertTrue( count( image, NORMAL, 16, 26 ) > 0 && count( image, NORMAL, 46, 56 ) > 0 );

        // x 21 lies within the first image's drawn columns 16 to 26. Only that image switches to
        // its HIGH half; the second stays NORMAL.
        applet.mouseMove( null, 21, 20 );
        image = paint( applet );
        assertTrue( count( image, HIGH, 16, 26 ) > 0 );
        assertEquals( 0, count( image, NORMAL, 16, 26 ) );
        assertTrue( count( image, NORMAL, 46, 56 ) > 0 );
    }


    /**
     * imageHighlighterAndSelector
     * UseImageHighlighter=no is kept when UseImageSelecter is absent, which turns the selector on
     */

    @Test
    void imageHighlighterAndSelector() throws Exception
    {
        image( "one.png" );
        image( "two.png" );
        ryHotStripPro applet = applet( "UseImages", "yes", "Arrows", "no", "UseImageHighlighter", "no", "HighlightedEntry", "1",
                                       "Entry1", "one.png", "Entry2", "two.png" );

        assertTrue( count( paint( applet ), LOCK, 0, 400 ) > 0, "selector box around the pinned image" );
        // x 51 lies within the second image's columns 46 to 56, yet no LightColor box is drawn
        // around it.
        applet.mouseMove( null, 51, 20 );
        assertEquals( 0, count( paint( applet ), LIGHT, 0, 400 ), "no highlighter box" );
    }


    /**
     * pinAndLifecycle
     * HighlightedEntry pins an entry; stop clears it, start pins it again, UnlockOnExit clears it on exit
     */

    @Test
    void pinAndLifecycle() throws Exception
    {
        // Entry 2 is 1-based, so "2" pins Two, whose LockColor pixels lie right of left.
        ryHotStripPro applet = applet( "Entry1", "One", "Entry2", "Two", "HighlightedEntry", "2", "UnlockOnExit", "yes" );
        int left = 16 + width( "One" ) + 20;

        BufferedImage image = paint( applet );
        assertTrue( count( image, LOCK, left, 400 ) > 0 );
        assertEquals( 0, count( image, LOCK, 0, left ) );
        // stop clears the pin, start applies HighlightedEntry again, and with UnlockOnExit
        // mouseExit clears it once more.
        applet.stop();
        assertEquals( 0, count( paint( applet ), LOCK, 0, 400 ) );
        applet.start();
        assertTrue( count( paint( applet ), LOCK, left, 400 ) > 0 );
        applet.mouseExit( null, 0, 0 );
        assertEquals( 0, count( paint( applet ), LOCK, 0, 400 ) );
    }


    /**
     * soundsPlayOnHoverAndClick
     * OverSound plays once while an entry is hovered, ClickSound on a click
     */

    @Test
    void soundsPlayOnHoverAndClick() throws Exception
    {
        ryHotStripPro applet = applet( "Entry1", "One", "Sound", "yes", "OverSound", "over.au", "ClickSound", "click.au" );

        applet.mouseMove( null, 18, 20 );
        // Painting twice while the same entry stays hovered still gives a single over.au play.
        paint( applet );
        paint( applet );
        assertEquals( Map.of( "over.au.play", 1 ), plays );
        applet.mouseDown( null, 18, 20 );
        assertEquals( Map.of( "over.au.play", 1, "click.au.play", 1 ), plays );
    }


    /**
     * satellitesHearTheHoveredName
     * Registered, with Satellites=yes, the radar gets Name and the entry number, or "-^-"
     */

    @Test
    void satellitesHearTheHoveredName() throws Exception
    {
        ryHotStripPro applet = applet( "Entry1", "One", "Entry2", "Two", "Satellites", "yes", "Name", "menu" );
        int left = 16 + width( "One" ) + 20;

        // ryRadar.name is static and persists across tests, so it is reset before asserting that
        // nothing was sent.
        ryRadar.name = null;
        applet.mouseMove( null, left + 2, 20 );
        assertNull( ryRadar.name, "nothing sent while unregistered" );

        // registered is private, so it is set by reflection to turn on the registered behaviour
        // without a valid key.
        Field registered = ryHotStripPro.class.getDeclaredField( "registered" );
        registered.setAccessible( true );
        registered.setBoolean( applet, true );

        applet.mouseMove( null, left + 2, 20 );
        assertEquals( "menu2", ryRadar.name );
        // left - 5 lies in the gap between One and Two, and x 395 lies past the last entry. Both
        // send "-^-" instead of a name.
        applet.mouseMove( null, left - 5, 20 );
        assertEquals( "-^-", ryRadar.name );
        applet.mouseMove( null, left + 2, 20 );
        applet.mouseMove( null, 395, 20 );
        assertEquals( "-^-", ryRadar.name );
    }


    /**
     * readColorParsesHexAndDefaults
     * Colours are hex RGB without a prefix; an absent one takes its default
     */

    @Test
    void readColorParsesHexAndDefaults() throws Exception
    {
        // Colours are read as bare hex, so the "#" prefix makes init throw.
        assertThrows( NumberFormatException.class, () -> applet( "Entry1", "One", "TextColor", "#C0C0C0" ) );
        // With TextColor absent, text is drawn in 0x606060 instead of the C0C0C0 given by the test
        // defaults.
        assertTrue( count( paint( applet( "Entry1", "One", "TextColor", null ) ), 0x606060, 12, 400 ) > 0 );
    }


    /**
     * fontsNeedNameStyleAndSize
     * DisplayFont and TypeFont are name,style,size; a missing part or a non-numeric size stops init
     */

    @Test
    void fontsNeedNameStyleAndSize()
    {
        // Each font needs three comma-separated parts: a missing part throws
        // NoSuchElementException, and a size that is not a number throws NumberFormatException.
        assertThrows( NoSuchElementException.class, () -> applet( "Entry1", "One", "DisplayFont", "Dialog,bold" ) );
        assertThrows( NumberFormatException.class, () -> applet( "Entry1", "One", "DisplayFont", "Dialog,bold,big" ) );
        assertThrows( NoSuchElementException.class, () -> applet( "Entry1", "One", "TypeFont", "Dialog,plain" ) );
    }


    /**
     * hitTestEdgesAndGaps
     * mouseMove and mouseDown hit an entry from its left to its right edge, and nothing in the gaps
     */

    @Test
    void hitTestEdgesAndGaps() throws Exception
    {
        ryHotStripPro applet = applet( "Spacing", "30", "TypeMessage", "no", "Entry1", "One", "Entry2", "Two",
                                       "Message2", "m2", "URL2a", "two.html" );
        // Spacing 30 widens the gap, so Two spans from 16 + width(One) + 30 to that plus
        // width(Two), with both edges inclusive.
        int left = 16 + width( "One" ) + 30;
        int right = left + width( "Two" );

        for (int x : new int[] { left, right })
        {
            status.clear();
            applet.mouseMove( null, x, 20 );
            assertEquals( List.of( "m2" ), status );
        }

        status.clear();
        // Moves and clicks one pixel outside either edge change no status and open nothing.
        applet.mouseMove( null, left - 1, 20 );
        applet.mouseMove( null, right + 1, 20 );
        assertEquals( List.of(), status );

        applet.mouseDown( null, left - 1, 20 );
        applet.mouseDown( null, right + 1, 20 );
        assertEquals( List.of(), documents );
        applet.mouseDown( null, right, 20 );
        applet.mouseDown( null, left, 20 );
        assertEquals( 2, documents.size() );
    }


    /**
     * urlSlotRules
     * A relative URL resolves against the page; a malformed one is skipped
     */

    @Test
    void urlSlotRules() throws Exception
    {
        // "zz:nowhere" names an unknown protocol, which java.net.URL rejects as malformed. Slot a
        // is skipped, and only slot b, resolved against the page, is opened.
        ryHotStripPro applet = applet( "Entry1", "One", "URL1a", "zz:nowhere", "URL1b", "sub/page.html" );

        applet.mouseDown( null, 18, 20 );
        assertEquals( List.of( url( "sub/page.html" ) + " _top" ), documents );
    }


    /**
     * baseListAndShortKey
     * A Base list separated by "|" is matched, and a key of fewer than four parts refused
     */

    @Test
    void baseListAndShortKey() throws Exception
    {
        // The Base list does contain the page's host, example.com, but a key of only three parts
        // keeps the run unregistered.
        ryHotStripPro applet = applet( new URL( "http://www.example.com/page.html" ), 400, "Entry1", "One",
                                       "Base", "example.org|example.com", "Key", "1-2-3" );

        assertTrue( applet.getAppletInfo().contains( "UNREGISTERED" ) );
    }
}
