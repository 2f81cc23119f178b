/*
 * Shows a list of table tennis rule topics and opens the chosen one in WebViewClass. onCreate
 * starts a RevMob ad session, builds the list from the parallel titles and imageId arrays, and
 * registers a tap handler. On each tap the handler shows the fullscreen ad, copies the row's image
 * id, both HTML variants and title into static fields, and only then starts WebViewClass, which
 * reads those static fields in its own onCreate. The static fields and Constants2 are the state
 * shared between the two activities, so the copy must come before startActivity.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.revmob.RevMob;

public class TtClass extends Activity {
	/**
	 * Holds the ListView looked up in onCreate; it stays null until setContentView has run and the
	 * lookup succeeds.
	 */
	ListView list;
			/**
			 * Row titles shown in the list. Index i here matches imageId[i], CONTENT[i] and
			 * CONTENT_LARGE[i]. Adding, removing or reordering a topic means changing all four arrays
			 * the same way, or a tap shows the wrong image or text, or throws
			 * ArrayIndexOutOfBoundsException.
			 */
			String[] titles = { "The Table",
						"The Net Assembly",
						"The Ball",
						"The Racket",
						"Definitions","The Service","The Return","The Order Of Play","A Point","A Game",
						"A Match"
						};
			 /**
			  * Drawable resource ids, one per topic, in the same order as titles. They are boxed
			  * Integer values because a tapped entry is stored in the Integer field imgData, which
			  * WebViewClass unboxes when it calls setImageResource.
			  */
			 Integer[] imageId = {
					 R.drawable.tablenew,
					 R.drawable.assembly,
					 R.drawable.ballnew,
					 R.drawable.racketnew,
					 R.drawable.defni,
					 R.drawable.service,
					 R.drawable.ret,
					 R.drawable.play,
					 R.drawable.point,
					 R.drawable.game,
					 R.drawable.matchnew
			 			};	
	         
			
			  /**
			   * HTML body for each topic at default font size, passed as WebData and shown by
			   * WebViewClass on screens that are not large. Each entry is inserted through %s into
			   * a page template, so a literal percent sign in the text is kept as it is and not
			   * read as a format code. The text is loaded into a WebView as HTML, so entities such
			   * as &diams; are rendered as symbols, not shown as typed.
			   */
			  String[] CONTENT = {
			 
		
	    		"<font color='white'>" +
	    					"<p ><br> &diams; The upper surface of the table, known as the playing surface,shall be rectangular, 2.74m long " +
	    					"and 1.525m wide, and shall lie in a horizontal plane 76cm above the floor." +
	    					"<br> <br>&diams; The playing surface shall not include the vertical sides of the tabletop.<br><br> &diams; " +
	    					"The playing surface may be of any material and shall yield a uniform bounce of about 23cm when a standard ball " +
	    					"is dropped on to it from a height of 30cm.<br> <br>&diams; The playing surface shall be uniformly dark coloured and matte," +
	    					" but with a white side line, 2cm wide, along each 2.74m edge and a white end line, 2cm wide, along each 1.525m edge.<br>" +
	    					"<br> &diams; The playing surface shall be divided into 2 equal courts by a vertical net running parallel with the end " +
	    					"lines, and shall be continuous over the whole area of each court.<br>" +
					"<br> &diams; For doubles, " +
					"each court shall be divided into 2 equal half-courts by a white centre line, 3mm wide, running parallel with the side " +
					"lines; the centre line shall be regarded as part of each right half-court.<br><br></font></p>",


					" <font color='white'>" +
	    					"<p><br>&diams; The net assembly shall consist of the net, its " +
	    					"suspension and the supporting posts, including the clamps attaching them to the table." +
	    					"<br><br> &diams; The net shall be suspended by a cord attached at each end to an upright post 15.25cm high, the outside limits of the post being 15.25cm outside the side line." +
	    					"<br><br>&diams; The top of the net, along its whole length, shall be 15.25cm above the playing surface.<br><br> &diams; The bottom of the net, along its whole length, shall be as close as possible to the playing surface and the ends of the net shall be attached to the supporting posts from top to bottom.<br></font></p>",

					 " <font color='white'>" +
					 "<p><j><br>&diams; The ball shall be spherical, with a diameter of 40mm." +
					 "<br><br>&diams; The ball shall weigh 2.7g.<br><br> " +
					 "&diams; The ball shall be made of celluloid or similar plastics material " +
					 "and shall be white or orange, and matt.<br> <br></j></p>",


					 "<font color='white'>" +
		    					"<p> <j><br>&diams; The racket can be any size, shape or weight but the blade shall be flat and rigid.<br><br>&diams; The surface covering material " +
		    					"shall be matt and bright red on one side and black on the other.<br><br>&diams; At least 85% of the blade thickness shall be of " +
		    					"natural wood.<br></j></font></p>",



		    					" <font color='white'>" +
		    					"<p><br>&diams; A rally is the period which the ball is in play.<br><br> &diams; A let is a rally of which the result is not scored. " +
		    					"<br><br> &diams; A point is a rally of which the result is scored.<br> <br> &diams; The server is the player due to strike the ball " +
		    					"first in the rally.<br><br>&diams; The receiver is the player due to strike the ball second in a rally.<br><br>" +
		    					"&diams; The ball shall be regarded as passing over or around the net assembly if it passes anywhere other then between the net and the net post or between the net and the playing surface.<br><br></font></p>",
		    					
		    					
		     					 " <font color='white'>" +
		    					 "<p><br>&diams; Service shall start with the ball resting freely on the open palm of the server's stationary free hand." +
		    					 "<br><br>&diams; The server shall then project the ball near vertically upwards, without imparting spin, so that it rises at least 16cm after leaving " +
		    					 "the palm of the free hand and then falls without touching anything before being struck.<br><br> &diams; As the ball is falling the server shall " +
		    					 "strike it so that it touches first his or her court and then, after passing over or around the net assembly, touches directly the receiver's court; " +
		    					 "in doubles, the ball shall touch successively the right half court of server and receiver.<br><br>&diams; From the start of service until it is struck, " +
		    					 "the ball shall be above the level of the playing surface and behind the server's end line, and it shall not be hidden from the receiver by the server " +
		    					 "or his or her doubles partner or by anything they wear or carry.<br><br>&diams; As soon as the ball has been projected, the server free arm and hand shall " +
		    					 "be removed from the space between the ball and the net.<br></font></p>",

		    					 " <font color='white'>" +
		    					 "<p><br>The ball, having been served or returned shall be struck so that it passes over or around the net assembly and touches the opponents court, either directly or " +
		    					 "after touching the net assembly.</p>",
		    					
		    					 "<font color='white'>" +
		    					 "<p><br>&diams; In singles, the server shall make a first service and the receiver shall make a return and thereafter alternately shall each make a return.<br><br>" +
		    					 "&diams;In doubles, the server shall first make a service, the receiver shall then make a return, the partner of the server shall then make a return, the partner of the receiver shall then make a return and thereafter each player in turn in that sequence shall make a return. </font></p>",
		    					
		    					
		    					"<font color='white'>" +
		    					"<p> <br>&diams; Unless the rally is a let, a player shall score a point." +
		    					
		    					"<br><br>&diams; if an opponent fails to make a correct service; <br><br> " +
		    					"&diams;if an opponent fails to make a correct return;<br><br>" +
		    					"&diams; if, after he or she has made a service or a return, " +
		    					"the ball touches anything other than the net assembly before being struck by an opponent;<br><br>" +
		    					
		    					"&diams; if the ball passes over his or her court or beyond his or her end " +
		    					"line without touching his or her court, after being struck by an opponent;<br><br>" +
		    					
		    					"&diams; if an opponent obstructs the ball;<br><br>" +
		    					
		    					"&diams; if an opponent deliberately strikes the ball twice in succession;<br><br>" +
		    					
		    					"&diams; if an opponent strikes the ball with a side of the racket blade whose surface does not comply " +
		    					"with the requirements of 2.4.3, 2.4.4 and 2.4.5;<br><br>" +
		    					
		    					"&diams; if an opponent, or anything an opponent wears or carries, moves the playing surface;<br><br>" +
		    					
		    					"&diams; if an opponent, or anything an opponent wears or carries, touches the net assembly;<br><br>" +
		    					"" +
		    					"&diams; if an opponent's free hand touches the playing surface;<br><br>" +
		    					"" +
		    					"&diams; if a doubles opponent strikes the ball out of the sequence established by the first server and first receiver;<br><br>" +
		    					"&diams; as provided under the expedite system (2.15.4).<br><br>&diams;" +
		    					"if both players or pairs are in a wheelchair due to a physical disability and his " +
		    					"or her opponent does not maintain a minimum contact " +
		    					"with the seat or cushion(s), with the back of the thigh, when the ball is struck;<br><br>" +
		    					
		    					"&diams; his or her opponent touches the table with either hand before striking the ball;<br><br>" +
		    					
		    					"&diams; his or her opponent's footrest or foot touches the floor during play.<br><br>" +
		    					
		    					"&diams; as provided under the order of play (2.8.3).</font></p>",


		    					"<font color='white'>" +
		    					"<p><br>A game shall be won by a player or pair first scoring 11 points unless both players or pairs score 10 points, " +
		    					"when the game shall be won by the first player or pair subsequently gaining a lead of 2 points.</p>",


		    					"<font color='white'>" +
		    					"<p><br>A match shall consist of the best of any odd number of games. </p>"


	    			 
		          
			  };
			  
			
			 

			
			  /**
			   * Same topics and text as CONTENT, in the same order, but each font tag adds
			   * size='5'. WebViewClass loads this variant only when the screen layout size is
			   * LARGE. Any edit to a rule's wording has to be made here as well as in CONTENT, or
			   * large and other screens show different text for the same topic.
			   */
			  String[] CONTENT_LARGE = {
				 
				
		    		"<font color='white' size='5'>" +
		    					"<p ><br> &diams; The upper surface of the table, known as the playing surface,shall be rectangular, 2.74m long " +
		    					"and 1.525m wide, and shall lie in a horizontal plane 76cm above the floor." +
		    					"<br> <br>&diams; The playing surface shall not include the vertical sides of the tabletop.<br><br> &diams; " +
		    					"The playing surface may be of any material and shall yield a uniform bounce of about 23cm when a standard ball " +
		    					"is dropped on to it from a height of 30cm.<br> <br>&diams; The playing surface shall be uniformly dark coloured and matte," +
		    					" but with a white side line, 2cm wide, along each 2.74m edge and a white end line, 2cm wide, along each 1.525m edge.<br>" +
		    					"<br> &diams; The playing surface shall be divided into 2 equal courts by a vertical net running parallel with the end " +
		    					"lines, and shall be continuous over the whole area of each court.<br>" +
						"<br> &diams; For doubles, " +
						"each court shall be divided into 2 equal half-courts by a white centre line, 3mm wide, running parallel with the side " +
						"lines; the centre line shall be regarded as part of each right half-court.<br><br></font></p>",


						" <font color='white' size='5'>" +
		    					"<p><br>&diams; The net assembly shall consist of the net, its " +
		    					"suspension and the supporting posts, including the clamps attaching them to the table." +
		    					"<br><br> &diams; The net shall be suspended by a cord attached at each end to an upright post 15.25cm high, the outside limits of the post being 15.25cm outside the side line." +
		    					"<br><br>&diams; The top of the net, along its whole length, shall be 15.25cm above the playing surface.<br><br> &diams; The bottom of the net, along its whole length, shall be as close as possible to the playing surface and the ends of the net shall be attached to the supporting posts from top to bottom.<br></font></p>",

						 " <font color='white' size='5'>" +
						 "<p><j><br>&diams; The ball shall be spherical, with a diameter of 40mm." +
						 "<br><br>&diams; The ball shall weigh 2.7g.<br><br> " +
						 "&diams; The ball shall be made of celluloid or similar plastics material " +
						 "and shall be white or orange, and matt.<br> <br></j></p>",


						 "<font color='white' size='5'>" +
			    					"<p> <j><br>&diams; The racket can be any size, shape or weight but the blade shall be flat and rigid.<br><br>&diams; The surface covering material " +
			    					"shall be matt and bright red on one side and black on the other.<br><br>&diams; At least 85% of the blade thickness shall be of " +
			    					"natural wood.<br></j></font></p>",



			    					" <font color='white' size='5'>" +
			    					"<p><br>&diams; A rally is the period which the ball is in play.<br><br> &diams; A let is a rally of which the result is not scored. " +
			    					"<br><br> &diams; A point is a rally of which the result is scored.<br> <br> &diams; The server is the player due to strike the ball " +
			    					"first in the rally.<br><br>&diams; The receiver is the player due to strike the ball second in a rally.<br><br>" +
			    					"&diams; The ball shall be regarded as passing over or around the net assembly if it passes anywhere other then between the net and the net post or between the net and the playing surface.<br><br></font></p>",
			    					
			    					
			     					 " <font color='white' size='5'>" +
			    					 "<p><br>&diams; Service shall start with the ball resting freely on the open palm of the server's stationary free hand." +
			    					 "<br><br>&diams; The server shall then project the ball near vertically upwards, without imparting spin, so that it rises at least 16cm after leaving " +
			    					 "the palm of the free hand and then falls without touching anything before being struck.<br><br> &diams; As the ball is falling the server shall " +
			    					 "strike it so that it touches first his or her court and then, after passing over or around the net assembly, touches directly the receiver's court; " +
			    					 "in doubles, the ball shall touch successively the right half court of server and receiver.<br><br>&diams; From the start of service until it is struck, " +
			    					 "the ball shall be above the level of the playing surface and behind the server's end line, and it shall not be hidden from the receiver by the server " +
			    					 "or his or her doubles partner or by anything they wear or carry.<br><br>&diams; As soon as the ball has been projected, the server free arm and hand shall " +
			    					 "be removed from the space between the ball and the net.<br></font></p>",

			    					 " <font color='white' size='5'>" +
			    					 "<p><br>The ball, having been served or returned shall be struck so that it passes over or around the net assembly and touches the opponents court, either directly or " +
			    					 "after touching the net assembly.</p>",
			    					
			    					 "<font color='white' size='5'>" +
			    					 "<p><br>&diams; In singles, the server shall make a first service and the receiver shall make a return and thereafter alternately shall each make a return.<br><br>" +
			    					 "&diams;In doubles, the server shall first make a service, the receiver shall then make a return, the partner of the server shall then make a return, the partner of the receiver shall then make a return and thereafter each player in turn in that sequence shall make a return. </font></p>",
			    					
			    					
			    					"<font color='white' size='5'>" +
			    					"<p> <br>&diams; Unless the rally is a let, a player shall score a point." +
			    					
			    					"<br><br>&diams; if an opponent fails to make a correct service; <br><br> " +
			    					"&diams;if an opponent fails to make a correct return;<br><br>" +
			    					"&diams; if, after he or she has made a service or a return, " +
			    					"the ball touches anything other than the net assembly before being struck by an opponent;<br><br>" +
			    					
			    					"&diams; if the ball passes over his or her court or beyond his or her end " +
			    					"line without touching his or her court, after being struck by an opponent;<br><br>" +
			    					
			    					"&diams; if an opponent obstructs the ball;<br><br>" +
			    					
			    					"&diams; if an opponent deliberately strikes the ball twice in succession;<br><br>" +
			    					
			    					"&diams; if an opponent strikes the ball with a side of the racket blade whose surface does not comply " +
			    					"with the requirements of 2.4.3, 2.4.4 and 2.4.5;<br><br>" +
			    					
			    					"&diams; if an opponent, or anything an opponent wears or carries, moves the playing surface;<br><br>" +
			    					
			    					"&diams; if an opponent, or anything an opponent wears or carries, touches the net assembly;<br><br>" +
			    					"" +
			    					"&diams; if an opponent's free hand touches the playing surface;<br><br>" +
			    					"" +
			    					"&diams; if a doubles opponent strikes the ball out of the sequence established by the first server and first receiver;<br><br>" +
			    					"&diams; as provided under the expedite system (2.15.4).<br><br>&diams;" +
			    					"if both players or pairs are in a wheelchair due to a physical disability and his " +
			    					"or her opponent does not maintain a minimum contact " +
			    					"with the seat or cushion(s), with the back of the thigh, when the ball is struck;<br><br>" +
			    					
			    					"&diams; his or her opponent touches the table with either hand before striking the ball;<br><br>" +
			    					
			    					"&diams; his or her opponent's footrest or foot touches the floor during play.<br><br>" +
			    					
			    					"&diams; as provided under the order of play (2.8.3).</font></p>",


			    					"<font color='white' size='5'>" +
			    					"<p><br>A game shall be won by a player or pair first scoring 11 points unless both players or pairs score 10 points, " +
			    					"when the game shall be won by the first player or pair subsequently gaining a lead of 2 points.</p>",


			    					"<font color='white' size='5'>" +
			    					"<p><br>A match shall consist of the best of any odd number of games. </p>"


		    			 
			          
				  };
	
	
	
			  /**
			   * Builds the screen, starts the ad objects both activities use, fills the list and
			   * wires the tap handler that hands a topic to WebViewClass.
			   */
			  @Override
			  protected void onCreate(Bundle savedInstanceState) {
			    super.onCreate(savedInstanceState);
			    // requestWindowFeature has to run before setContentView; Android throws if a
			    // window feature is requested after content has been added, so these two calls
			    // cannot be swapped.
			    requestWindowFeature(Window.FEATURE_NO_TITLE);
			    setContentView(R.layout.list_xml);
			     
			    Constants2.revmob = RevMob.start(this, "YOUR_REVMOB_APP_ID"); 
				// Creates the fullscreen ad from the session and keeps it in
				// Constants2.fullscreen, where the tap handler finds it. It is created once per
				// onCreate and then shown on every tap.
				Constants2.fullscreen = Constants2.revmob.createFullscreen(this, null);
				
				// The new AdMethos is not stored, so only what its constructor does with this
				// activity has any effect.
				new AdMethos(this);
				
				
			    // The adapter receives titles and imageId directly; both arrays must have one
			    // entry per row so that a row index also indexes CONTENT and CONTENT_LARGE.
			    CustomList adapter = new
			    CustomList(TtClass.this, titles, imageId);
			    // The id must exist in the list_xml layout. If it does not, findViewById returns
			    // null and setAdapter on the next line throws NullPointerException.
			    list=findViewById(R.id.list);
			    list.setAdapter(adapter);
			    
			    // The position passed in is used directly as an index into all four arrays, so
			    // tapped rows must map one to one onto the array order.
			    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			        @Override
			        public void onItemClick(AdapterView<?> parent, View view,
			            int position, long id) {
			            
			        	// The ad is shown before the topic screen is started, on every tap, not
			        	// only the first.
			        	Constants2.fullscreen.show();
						
			        	// Worked example: tapping the third row gives position 2, which selects
			        	// R.drawable.ballnew, CONTENT[2] and CONTENT_LARGE[2] (the ball rules),
			        	// and the title "The Ball".
			        	imgData  = imageId[position];
			        	
			        	// Both variants are stored because the choice between them depends on the
			        	// screen size, and that choice is made in WebViewClass, not here.
			        	WebData = CONTENT[position];
			        	WebDataLarge = CONTENT_LARGE[position];
			        	
			        	titleData = titles[position];
			        	
			        	// This call comes last because WebViewClass reads WebData, WebDataLarge,
			        	// imgData and titleData in its onCreate. Starting it before these
			        	// assignments would show the topic from the previous tap, or null values
			        	// on the first tap.
			        	startActivity(new Intent(TtClass.this,WebViewClass.class));
			         
			    }
			});	
			 

		
	 }
	 

	 	/**
	 	 * Static fields carry the selected topic to WebViewClass instead of Intent extras. The
	 	 * last tap overwrites every one of them, and they stay null until the first tap after the
	 	 * process starts.
	 	 */
	 	static String WebData;
	 	/**
	 	 * Holds the large-screen variant from CONTENT_LARGE for the same position as WebData.
	 	 */
	 	static String WebDataLarge;

	 	/**
	 	 * Drawable id of the tapped topic, copied from imageId. WebViewClass unboxes it for
	 	 * setImageResource, so it must be set before that activity is created.
	 	 */
	 	static Integer imgData;
	 	
	 	/**
	 	 * Title of the tapped topic, shown by WebViewClass in its TextView above the rule text.
	 	 */
	 	static String titleData;
	
	
}
