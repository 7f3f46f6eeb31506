/*
 * Runs a sound board screen whose buttons play bundled audio clips, split across three tabs that
 * each inflate their own button layout into a shared container. Switching tabs stores the chosen
 * tab in the static selectedTab, finishes this activity and starts a new one, whose onCreate reads
 * that field to highlight the tab and choose the layout. Each sound button carries its raw
 * resource id as a tag. A click hands that id to Sounds for playback. A long press opens a context
 * menu that exports the clip to external storage and makes it the ringtone or notification sound.
 * The long-press path depends on order: onCreateContextMenu must store the pressed view in
 * selectedView before onContextItemSelected reads its tag.
 */
package it.caldatia.comedysoundsslim;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.io.File;

/**
 * Single activity that hosts the tabs, the ad view, the stop button and the per-sound context
 * menu.
 */
public class Main extends Activity {
	
	/**
	 * Holds the view id of one of the three tab buttons, starting with the comedy tab. It is
	 * static, so its value outlives the finished instance and is what the restarted activity reads
	 * in onCreate.
	 */
	public static int selectedTab = R.id.btnComedy ; 
	/**
	 * Set to the long-pressed button when its context menu opens and read back when a menu item is
	 * chosen. Being static, it holds the last pressed view across instances.
	 */
	protected static View selectedView;
	/**
	 * Ad banner found in the main layout; a fresh ad is requested once per onCreate.
	 */
	AdView adView;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main layout must be set before any findViewById call below, since each lookup
        // searches this content view.
        setContentView(R.layout.main);
        
        // Registers the emulator as a test device for the ad library before the ad request a few
        // lines below.
        AdManager.setTestDevices( new String[] {                 
        		"emulator",             		     // Android emulator
        		}); 
		
		adView = findViewById(R.id.ad);
		adView.requestFreshAd();
		
        // While this activity is in front, the hardware volume keys adjust the music stream
        // instead of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);  

        
        // One listener is shared by all three tabs. A tab click rebuilds the whole activity
        // instead of swapping layouts in place. For example, tapping the SFX tab sets selectedTab
        // to R.id.btnSFX, and the new instance inflates buttons_sfx and gives only that tab the
        // active background.
        OnClickListener tabsClickListener = new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				
	            selectedTab = v.getId();

				// Finishing before starting the replacement removes the old instance, so Back does
				// not step through previously viewed tabs.
				finish();
				Intent i = new Intent(Main.this, Main.class);
				startActivity(i);
			}
		};

		// The stop button is wired for every tab and calls Sounds.stopAll.
		findViewById(R.id.btnStop).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Sounds.stopAll();
			}
		});

		// The tabs are styled after selectedTab is final for this instance, so exactly one tab
		// shows the active background whenever selectedTab matches one of these three ids.
		prepareTab(R.id.btnComedy, tabsClickListener);
		prepareTab(R.id.btnSFX, tabsClickListener);
		prepareTab(R.id.btnSport, tabsClickListener);

        // Inflation happens after the static layout is wired. The optional views below are looked
        // up afterwards, so a view supplied by the tab layout is found too.
        inflateLayoutForTab(selectedTab);     
        
        // The suggestion link may be absent from the current layout; it is only wired when
        // present. findViewById runs twice, once to test and once to attach.
        if (findViewById(R.id.txtSuggestSound)!=null)
	        findViewById(R.id.txtSuggestSound).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens an input dialog with empty initial text, a title and an icon. The
					// Runnable reads DialogInputBox.getText() only when it runs, so it picks up
					// what the user typed rather than the text present when the dialog opened.
					DialogInputBox.show("", "Suggest a sound", R.drawable.idea, new Runnable() {
						@Override
						public void run() {
							
							// Builds a plain-text send intent with a fixed recipient and subject
							// and the typed suggestion as body. createChooser lets the user pick
							// which app sends it.
							Intent emailIntent = new Intent(Intent.ACTION_SEND);
						    emailIntent.setType("text/plain");
						    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"sounds@example.com"});
						    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "sound suggestion");
						    emailIntent.putExtra(Intent.EXTRA_TEXT, DialogInputBox.getText());
						    Main.this.startActivity(Intent.createChooser(emailIntent, "Email:"));
						}
					}, null, Main.this);
					
				}
			});
        // Like the suggestion link, this button exists only in some layouts. When present, it
        // opens a store listing through an ACTION_VIEW intent on a market URI.
        if (findViewById(R.id.btnOtherPocketComedy)!=null)
	        findViewById(R.id.btnOtherPocketComedy).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					 Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.example.pocketcomedy"));
					 Main.this.startActivity(goToMarket);
				}
			});
    }		

	/**
	 * Attaches the shared tab listener and picks the background. The button whose id equals
	 * selectedTab gets tab_xml; the others get inactive_tab_xml.
	 */
	private void prepareTab(int btnId, OnClickListener l) {
		Button b = findViewById(btnId);
		b.setOnClickListener(l);
		if (selectedTab==btnId) b.setBackgroundResource(R.drawable.tab_xml);
			else b.setBackgroundResource(R.drawable.inactive_tab_xml);
	}
    
	/**
	 * Chooses the button layout for the tab, inflates it into the buttons container, then binds
	 * every known sound id to whichever buttons that layout contains.
	 */
	private void inflateLayoutForTab(int selected) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		
		// The comedy layout is also the fallback, so a selectedTab outside the three cases still
		// produces a usable screen.
		int id = R.layout.buttons_comedy;
		switch (selected) {
		case R.id.btnComedy: id = R.layout.buttons_comedy; break;
		case R.id.btnSFX: id = R.layout.buttons_sfx; break;
		case R.id.btnSport: id = R.layout.buttons_sport; break;
		}
		
		// With a non-null root, LayoutInflater.inflate attaches the new views to the container and
		// returns the container itself. The bindSound lookups therefore search the whole
		// container.
		View v = inflater.inflate(id, findViewById(R.id.buttonsContainer));
		
		// The full list runs for every tab. bindSound skips ids that the inflated layout does not
		// contain, so one list serves all three layouts. Adding a sound takes a button in a layout
		// plus a line here.
		bindSound(v, R.id.laugh1, R.raw.laugh1);
		bindSound(v, R.id.laugh2, R.raw.laugh2);		
		bindSound(v, R.id.laugh3, R.raw.laugh3);
		bindSound(v, R.id.appl1, R.raw.applause1);
		bindSound(v, R.id.appl2, R.raw.applause2);
		bindSound(v, R.id.appl3, R.raw.applause3);
		bindSound(v, R.id.ooo, R.raw.ooo);
		bindSound(v, R.id.booo, R.raw.booo);
		bindSound(v, R.id.aaaw, R.raw.aaaw);
		bindSound(v, R.id.kiss, R.raw.kiss);
		// Each pair is explicit, and the button id need not match the clip name. Here the fail
		// button plays wawawa.
		bindSound(v, R.id.fail, R.raw.wawawa);
		bindSound(v, R.id.party_low, R.raw.party_low);
		bindSound(v, R.id.party_loud, R.raw.party_loud);
		bindSound(v, R.id.restaurant, R.raw.restaurant);
		bindSound(v, R.id.party_trumpet, R.raw.party_trumpet);
		bindSound(v, R.id.popy_popy, R.raw.popy_popy);
		bindSound(v, R.id.price_is_right_buzz, R.raw.price_is_right_buzz);
		bindSound(v, R.id.price_is_right_cheese, R.raw.price_is_right_cheese);
		bindSound(v, R.id.price_is_right_fail, R.raw.price_is_right_fail);
		bindSound(v, R.id.price_is_right_new_car, R.raw.price_is_right_new_car);
		bindSound(v, R.id.price_is_right_turntable1, R.raw.price_is_right_turntable1);
		bindSound(v, R.id.price_is_right_win, R.raw.price_is_right_win);
		bindSound(v, R.id.jeopardy_board, R.raw.jeopardy_board);
		bindSound(v, R.id.jeopardy_daily_double, R.raw.jeopardy_daily_double);
		bindSound(v, R.id.jeopardy_music, R.raw.jeopardy_music);
		bindSound(v, R.id.xfactor_buzz, R.raw.xfactor_buzz);
		bindSound(v, R.id.xfactor_music, R.raw.xfactor_music);
		bindSound( v, R.id.knife, R.raw.knife );
		bindSound( v, R.id.shaver, R.raw.shaver );
		bindSound( v, R.id.toilet, R.raw.toilet );
		bindSound( v, R.id.zipper, R.raw.zipper );
		bindSound( v, R.id.police, R.raw.police );
		bindSound( v, R.id.alarm, R.raw.alarm );
		bindSound( v, R.id.baby1, R.raw.baby1 );
		bindSound( v, R.id.baby2, R.raw.baby2 );
		bindSound( v, R.id.baby3, R.raw.baby3 );
		bindSound( v, R.id.doggy, R.raw.doggy );
		bindSound( v, R.id.dog_big, R.raw.dog_big );
		bindSound( v, R.id.dog_growl, R.raw.dog_growl );
		bindSound( v, R.id.cat, R.raw.cat );
		bindSound( v, R.id.chicken, R.raw.chicken );
		bindSound( v, R.id.bird, R.raw.bird );
		bindSound( v, R.id.horse, R.raw.horse );
		bindSound( v, R.id.burp1, R.raw.burp1 );
		bindSound( v, R.id.burp2, R.raw.burp2 );
		bindSound( v, R.id.burp3, R.raw.burp3 );
		bindSound( v, R.id.fart1, R.raw.fart1 );
		bindSound( v, R.id.fart2, R.raw.fart2 );
		bindSound( v, R.id.electric_long, R.raw.electric_long );
		bindSound( v, R.id.electric_short, R.raw.electric_short );
		bindSound( v, R.id.electric_spark, R.raw.electric_spark );
		bindSound( v, R.id.electric_tesla, R.raw.electric_tesla );
		bindSound( v, R.id.vader, R.raw.vader );
		// Another explicit pair whose names differ: the obi button plays use_force.
		bindSound( v, R.id.obi, R.raw.use_force );
		bindSound( v, R.id.saber_open, R.raw.saber_open );
		bindSound( v, R.id.saber_close, R.raw.saber_close );
		bindSound( v, R.id.saber_hit1, R.raw.saber_hit1 );
		bindSound( v, R.id.saber_hit2, R.raw.saber_hit2 );
		bindSound( v, R.id.saber_humm, R.raw.saber_humm );
		bindSound( v, R.id.saber_move, R.raw.saber_move );
		bindSound( v, R.id.car_start, R.raw.car_start );
		bindSound( v, R.id.car, R.raw.car );
		bindSound( v, R.id.chopper, R.raw.chopper );
		bindSound( v, R.id.plane, R.raw.plane );
		bindSound( v, R.id.tank, R.raw.tank );
		bindSound( v, R.id.gun1, R.raw.gun1 );
		bindSound( v, R.id.gun2, R.raw.gun2 );
		bindSound( v, R.id.mg1, R.raw.mg1 );
		bindSound( v, R.id.mg2, R.raw.mg2 );
		bindSound( v, R.id.bomb, R.raw.bomb );
		bindSound( v, R.id.whistle_boom, R.raw.whistle_boom );
		bindSound( v, R.id.nuke_alarm, R.raw.nuke_alarm );
		bindSound( v, R.id.nuke, R.raw.nuke );
		bindSound( v, R.id.countdown, R.raw.countdown );
		bindSound( v, R.id.gatling, R.raw.gatling );
		bindSound( v, R.id.ping_pong, R.raw.ping_pong );
		bindSound( v, R.id.tennis, R.raw.tennis );
		// The basketball button maps to the raw resource basket, not to a resource named
		// basketball.
		bindSound( v, R.id.basketball, R.raw.basket );
		bindSound( v, R.id.golf, R.raw.golf );
		bindSound( v, R.id.super_mario_coin, R.raw.super_mario_coin );
		bindSound( v, R.id.super_mario_mushroom, R.raw.super_mario_mushroom );
		bindSound( v, R.id.super_mario_tube, R.raw.super_mario_tube );
		bindSound( v, R.id.super_mario_jumps, R.raw.super_mario_jumps );
		bindSound( v, R.id.super_mario_dies, R.raw.super_mario_dies );
		bindSound( v, R.id.super_mario_game_over, R.raw.super_mario_game_over );
		bindSound( v, R.id.punch1, R.raw.punch1 );
		bindSound( v, R.id.punch2, R.raw.punch2 );
		bindSound( v, R.id.swish, R.raw.swish );
		bindSound( v, R.id.watta, R.raw.watta );
		bindSound( v, R.id.falcon_punch, R.raw.falcon_punch );
		bindSound( v, R.id.falcon_kick, R.raw.falcon_kick );
		bindSound( v, R.id.falcon_yes, R.raw.falcon_yes );
		bindSound( v, R.id.falcon_show_me_moves, R.raw.falcon_show_me_moves );
		bindSound( v, R.id.falcon_uuh, R.raw.falcon_uuh );
		bindSound( v, R.id.chuck_hi, R.raw.chuck_hi );
		bindSound( v, R.id.chuck_youre_under_arrest, R.raw.chuck_youre_under_arrest );
		bindSound( v, R.id.chuck_like_gun, R.raw.chuck_like_gun );
		bindSound( v, R.id.chuck_anybody_else, R.raw.chuck_anybody_else );
		bindSound( v, R.id.chuck_waitaminute, R.raw.chuck_waitaminute );
		bindSound( v, R.id.chuck_what_happened_hand, R.raw.chuck_what_happened_hand );
		bindSound( v, R.id.chuck_give_me_break, R.raw.chuck_give_me_break );
		bindSound( v, R.id.chuck_nock_it_off, R.raw.chuck_nock_it_off );
		bindSound( v, R.id.chuck_blow_head, R.raw.chuck_blow_head );
		bindSound( v, R.id.chuck_go_findit, R.raw.chuck_go_findit );
		bindSound( v, R.id.chuck_banana, R.raw.chuck_banana );
		bindSound( v, R.id.chuck_not_too_good, R.raw.chuck_not_too_good );
		bindSound( v, R.id.chuck_ok, R.raw.chuck_ok );
		bindSound( v, R.id.chuck_saved_butt, R.raw.chuck_saved_butt );
		bindSound( v, R.id.chuck_yea, R.raw.chuck_yea );
		bindSound( v, R.id.chuck_no, R.raw.chuck_no );
		bindSound( v, R.id.bruce_1, R.raw.bruce_1 );
		bindSound( v, R.id.bruce_2, R.raw.bruce_2 );
		bindSound( v, R.id.bruce_3, R.raw.bruce_3 );
		bindSound( v, R.id.bruce_4, R.raw.bruce_4 );
		bindSound( v, R.id.bruce_5, R.raw.bruce_5 );
		bindSound( v, R.id.car_screech, R.raw.car_screech );
		bindSound( v, R.id.chainsaw, R.raw.chainsaw );
		bindSound( v, R.id.chewbacca, R.raw.chewbacca );
		bindSound( v, R.id.chitty_chitty_bang_bang_lollypops, R.raw.chitty_chitty_bang_bang_lollypops );
		bindSound( v, R.id.clone_gun, R.raw.clone_gun );
		bindSound( v, R.id.coo_coo, R.raw.coo_coo );
		bindSound( v, R.id.cow, R.raw.cow );
		bindSound( v, R.id.creaking_door, R.raw.creaking_door );
		bindSound( v, R.id.crickets, R.raw.crickets );
		bindSound( v, R.id.debbie_downer, R.raw.debbie_downer );
		bindSound( v, R.id.dr_who_dalek_laser, R.raw.dr_who_dalek_laser );
		bindSound( v, R.id.dr_who_exterminate, R.raw.dr_who_exterminate );
		bindSound( v, R.id.dr_who_screwdriver, R.raw.dr_who_screwdriver );
		bindSound( v, R.id.dr_who_tardis, R.raw.dr_who_tardis );
		bindSound( v, R.id.duck, R.raw.duck );
		bindSound( v, R.id.evil_laugh, R.raw.evil_laugh );
		bindSound( v, R.id.gen_lee, R.raw.gen_lee );
		bindSound( v, R.id.hey_hey_hey, R.raw.hey_hey_hey );
		bindSound( v, R.id.homer_doh, R.raw.homer_doh );
		bindSound( v, R.id.homer_woohoo, R.raw.homer_woohoo );
		bindSound( v, R.id.hooot_18_wheel, R.raw.hooot_18_wheel );
		bindSound( v, R.id.hooot_boat, R.raw.hooot_boat );
		bindSound( v, R.id.jaws_short, R.raw.jaws_short );
		bindSound( v, R.id.mario_yoshi_jump, R.raw.mario_yoshi_jump );
		bindSound( v, R.id.monkey, R.raw.monkey );
		bindSound( v, R.id.pac_man_dies, R.raw.pac_man_dies );
		bindSound( v, R.id.pac_man_start, R.raw.pac_man_start );
		bindSound( v, R.id.pacman_waka, R.raw.pacman_waka );
		bindSound( v, R.id.pig, R.raw.pig );
		bindSound( v, R.id.r2d2_1, R.raw.r2d2_1 );
		bindSound( v, R.id.r2d2_2, R.raw.r2d2_2 );
		bindSound( v, R.id.r2d2_3, R.raw.r2d2_3 );
		bindSound( v, R.id.slide_whistle_1, R.raw.slide_whistle_1 );
		bindSound( v, R.id.slide_whistle_2, R.raw.slide_whistle_2 );
		bindSound( v, R.id.sneeze, R.raw.sneeze );
		bindSound( v, R.id.steve_urkel_1, R.raw.steve_urkel_1 );
		bindSound( v, R.id.steve_urkel_2, R.raw.steve_urkel_2 );
		bindSound( v, R.id.steve_urkel_3, R.raw.steve_urkel_3 );
		bindSound( v, R.id.whistle_1, R.raw.whistle_1 );
		bindSound( v, R.id.whistle_2, R.raw.whistle_2 );
		bindSound( v, R.id.baby_cry, R.raw.baby_cry );
		bindSound( v, R.id.gir_doom_song, R.raw.gir_doom_song );
		bindSound( v, R.id.whoot, R.raw.whoot );
		bindSound( v, R.id.donkey, R.raw.donkey );
		bindSound( v, R.id.rooster, R.raw.rooster );
		bindSound( v, R.id.griffin_president, R.raw.griffin_president );
		bindSound( v, R.id.star_trek_scottie_energize, R.raw.star_trek_scottie_energize );
		bindSound( v, R.id.star_trek_spock_fascinating, R.raw.star_trek_spock_fascinating );
		bindSound( v, R.id.star_trek_i_am_mccoy, R.raw.star_trek_i_am_mccoy );
		bindSound( v, R.id.star_trek_teleport, R.raw.star_trek_teleport );
		bindSound( v, R.id.star_trek_bridge, R.raw.star_trek_bridge );
		bindSound( v, R.id.star_trek_communicator, R.raw.star_trek_communicator );
		bindSound( v, R.id.record_scratch, R.raw.record_scratch );
		bindSound( v, R.id.tie_fighter, R.raw.tie_fighter );
		bindSound( v, R.id.turkey, R.raw.turkey );
		bindSound( v, R.id.rain, R.raw.rain );
		bindSound( v, R.id.squirrel, R.raw.squirrel );
		bindSound( v, R.id.baseball_charge, R.raw.baseball_charge );
		bindSound( v, R.id.countdown_channel4, R.raw.countdown_channel4 );
		bindSound( v, R.id.sonar, R.raw.sonar );
		bindSound( v, R.id.radar, R.raw.radar );
		bindSound( v, R.id.gooal, R.raw.gooal );
		bindSound( v, R.id.pork_chops_apple_sauce, R.raw.pork_chops_apple_sauce );
		bindSound( v, R.id.hey_fernando, R.raw.hey_fernando );
		bindSound( v, R.id.wazzaaap, R.raw.wazzaaap );
		bindSound( v, R.id.portal_3, R.raw.portal_3 );
		bindSound( v, R.id.portal_2, R.raw.portal_2 );
		bindSound( v, R.id.drum_roll, R.raw.drum_roll );
		bindSound( v, R.id.weee, R.raw.weee );
		bindSound( v, R.id.chaching, R.raw.chaching );
		bindSound( v, R.id.drum_rimshot, R.raw.drum_rimshot );
		bindSound( v, R.id.lost_previously, R.raw.lost_previously );
		bindSound( v, R.id.lost_intro, R.raw.lost_intro );
		bindSound( v, R.id.dr_who_cybermen, R.raw.dr_who_cybermen );
		bindSound( v, R.id.horn_cucaracha, R.raw.horn_cucaracha );
		bindSound( v, R.id.concert_crowd, R.raw.concert_crowd );
		bindSound( v, R.id.bugs_bunny, R.raw.bugs_bunny );
		bindSound( v, R.id.arnold, R.raw.arnold );
		bindSound( v, R.id.bad_idea, R.raw.bad_idea );
		// The dam_dam_dam button plays dam_dam_dam_dam; the two names differ by one word.
		bindSound( v, R.id.dam_dam_dam, R.raw.dam_dam_dam_dam );
		bindSound( v, R.id.donkey_kong_intro, R.raw.donkey_kong_intro );
		bindSound( v, R.id.donkey_kong_play, R.raw.donkey_kong_play );
		bindSound( v, R.id.elephant, R.raw.elephant );
		bindSound( v, R.id.fozzie_waka, R.raw.fozzie_waka );
		bindSound( v, R.id.frog, R.raw.frog );
		bindSound( v, R.id.glass1, R.raw.glass1 );
		bindSound( v, R.id.glass2, R.raw.glass2 );
		bindSound( v, R.id.glass3, R.raw.glass3 );
		bindSound( v, R.id.godzilla, R.raw.godzilla );
		bindSound( v, R.id.good_idea, R.raw.good_idea );
		bindSound( v, R.id.hogan_dookie, R.raw.hogan_dookie );
		bindSound( v, R.id.hoover, R.raw.hoover );
		bindSound( v, R.id.im_just_cheese, R.raw.im_just_cheese );
		bindSound( v, R.id.im_on_vibrate, R.raw.im_on_vibrate );
		bindSound( v, R.id.metal_door, R.raw.metal_door );
		bindSound( v, R.id.nelson_haha, R.raw.nelson_haha );
		bindSound( v, R.id.phineas_ferb_whatcha_doin, R.raw.phineas_ferb_whatcha_doin );
		bindSound( v, R.id.pikachu, R.raw.pikachu );
		bindSound( v, R.id.rip, R.raw.rip );
		bindSound( v, R.id.roll_tide, R.raw.roll_tide );
		bindSound( v, R.id.scooby_dooby_doo, R.raw.scooby_dooby_doo );
		bindSound( v, R.id.spitfire, R.raw.spitfire );
		bindSound( v, R.id.star_trek_borgs, R.raw.star_trek_borgs );
		bindSound( v, R.id.sword1, R.raw.sword1 );
		bindSound( v, R.id.sword2, R.raw.sword2 );
		bindSound( v, R.id.sword3, R.raw.sword3 );
		bindSound( v, R.id.sword4, R.raw.sword4 );
		bindSound( v, R.id.tada, R.raw.tada );
		bindSound( v, R.id.take_me_out, R.raw.take_me_out );
		bindSound( v, R.id.tetris, R.raw.tetris );
		bindSound( v, R.id.thats_what_she_said, R.raw.thats_what_she_said );
		bindSound( v, R.id.this_is_sparta, R.raw.this_is_sparta );
		bindSound( v, R.id.toastie, R.raw.toastie );
		bindSound( v, R.id.transformers_morph, R.raw.transformers_morph );
		bindSound( v, R.id.vegeta_over9000, R.raw.vegeta_over9000 );
		bindSound( v, R.id.woody, R.raw.woody );
		bindSound( v, R.id.ww2_siren, R.raw.ww2_siren );
		bindSound( v, R.id.zombieland_bowling, R.raw.zombieland_bowling );
		bindSound( v, R.id.zombieland_kill_of_week, R.raw.zombieland_kill_of_week );
		bindSound( v, R.id.zombieland_welcome, R.raw.zombieland_welcome );
		bindSound( v, R.id.and_the_emmy_goes_to, R.raw.and_the_emmy_goes_to );
		bindSound( v, R.id.and_the_survay_says, R.raw.and_the_survay_says );
		bindSound( v, R.id.bacon_is_good_for_me, R.raw.bacon_is_good_for_me );
		bindSound( v, R.id.bat, R.raw.bat );
		bindSound( v, R.id.boing, R.raw.boing );
		bindSound( v, R.id.chimes, R.raw.chimes );
		bindSound( v, R.id.cool_hand_luke_failure, R.raw.cool_hand_luke_failure );
		bindSound( v, R.id.cough, R.raw.cough );
		bindSound( v, R.id.dentist_drill, R.raw.dentist_drill );
		bindSound( v, R.id.ding_dong, R.raw.ding_dong );
		bindSound( v, R.id.dragon, R.raw.dragon );
		bindSound( v, R.id.excuse_me_honey, R.raw.excuse_me_honey );
		bindSound( v, R.id.final_fantasy_victory, R.raw.final_fantasy_victory );
		bindSound( v, R.id.fly, R.raw.fly );
		bindSound( v, R.id.forrest_life_box_of_chocolates, R.raw.forrest_life_box_of_chocolates );
		bindSound( v, R.id.gargle, R.raw.gargle );
		bindSound( v, R.id.giggity_giggity, R.raw.giggity_giggity );
		bindSound( v, R.id.glass_cin, R.raw.glass_cin );
		bindSound( v, R.id.gong, R.raw.gong );
		bindSound( v, R.id.gun_cock, R.raw.gun_cock );
		bindSound( v, R.id.heart_fast, R.raw.heart_fast );
		bindSound( v, R.id.heart_monitor_dies, R.raw.heart_monitor_dies );
		bindSound( v, R.id.heart_slow, R.raw.heart_slow );
		bindSound( v, R.id.hey_alex_pick_up_the_phone, R.raw.hey_alex_pick_up_the_phone );
		bindSound( v, R.id.hey_destiny_you_should_answer_your_phone, R.raw.hey_destiny_you_should_answer_your_phone );
		bindSound( v, R.id.hey_sexy_you_got_a_message, R.raw.hey_sexy_you_got_a_message );
		bindSound( v, R.id.im_loving_it, R.raw.im_loving_it );
		bindSound( v, R.id.jerry_jerry, R.raw.jerry_jerry );
		bindSound( v, R.id.law_order_doink, R.raw.law_order_doink );
		bindSound( v, R.id.magic, R.raw.magic );
		bindSound( v, R.id.mj_hee_hee, R.raw.mj_hee_hee );
		bindSound( v, R.id.mk_brutality, R.raw.mk_brutality );
		bindSound( v, R.id.mk_excellent, R.raw.mk_excellent );
		bindSound( v, R.id.mk_fatality, R.raw.mk_fatality );
		bindSound( v, R.id.mk_fight, R.raw.mk_fight );
		bindSound( v, R.id.mk_final_round, R.raw.mk_final_round );
		bindSound( v, R.id.mk_finish_her, R.raw.mk_finish_her );
		bindSound( v, R.id.mk_finish_him, R.raw.mk_finish_him );
		bindSound( v, R.id.mk_flawless_victory, R.raw.mk_flawless_victory );
		bindSound( v, R.id.mk_hahaha, R.raw.mk_hahaha );
		bindSound( v, R.id.mk_impressive, R.raw.mk_impressive );
		bindSound( v, R.id.mk_outstanding, R.raw.mk_outstanding );
		bindSound( v, R.id.mk_test_your_might, R.raw.mk_test_your_might );
		bindSound( v, R.id.mk_well_done, R.raw.mk_well_done );
		bindSound( v, R.id.night_vision, R.raw.night_vision );
		bindSound( v, R.id.no, R.raw.no );
		bindSound( v, R.id.oh_my_goodness, R.raw.oh_my_goodness );
		bindSound( v, R.id.phone_funny, R.raw.phone_funny );
		bindSound( v, R.id.phone_old, R.raw.phone_old );
		bindSound( v, R.id.police_radio, R.raw.police_radio );
		bindSound( v, R.id.portal_cacke, R.raw.portal_cacke );
		bindSound( v, R.id.portal_fantastic, R.raw.portal_fantastic );
		bindSound( v, R.id.portal_followed_by_death, R.raw.portal_followed_by_death );
		bindSound( v, R.id.portal_good_job, R.raw.portal_good_job );
		bindSound( v, R.id.portal_hello, R.raw.portal_hello );
		bindSound( v, R.id.portal_momentum, R.raw.portal_momentum );
		bindSound( v, R.id.portal_test_impossible, R.raw.portal_test_impossible );
		bindSound( v, R.id.portal_well_done_android, R.raw.portal_well_done_android );
		bindSound( v, R.id.predator_shoulder_cannon, R.raw.predator_shoulder_cannon );
		bindSound( v, R.id.predator_snort, R.raw.predator_snort );
		bindSound( v, R.id.referee_whistle, R.raw.referee_whistle );
		bindSound( v, R.id.saw_let_the_game_begin, R.raw.saw_let_the_game_begin );
		bindSound( v, R.id.sf_combo_you_win, R.raw.sf_combo_you_win );
		bindSound( v, R.id.sf_hadoken, R.raw.sf_hadoken );
		bindSound( v, R.id.sf_one_hell_of_a_show, R.raw.sf_one_hell_of_a_show );
		bindSound( v, R.id.sf_ryuken, R.raw.sf_ryuken );
		bindSound( v, R.id.sheep, R.raw.sheep );
		bindSound( v, R.id.sheldon_cooper_bazinga, R.raw.sheldon_cooper_bazinga );
		bindSound( v, R.id.squeak, R.raw.squeak );
		bindSound( v, R.id.squeaky_bed, R.raw.squeaky_bed );
		bindSound( v, R.id.tarzan, R.raw.tarzan );
		bindSound( v, R.id.terminator_asta_la_vista_baby, R.raw.terminator_asta_la_vista_baby );
		bindSound( v, R.id.terminator_ill_be_back, R.raw.terminator_ill_be_back );
		bindSound( v, R.id.thank_you_mr_know_it_all, R.raw.thank_you_mr_know_it_all );
		bindSound( v, R.id.that_was_easy, R.raw.that_was_easy );
		bindSound( v, R.id.toaster, R.raw.toaster );
		bindSound( v, R.id.wheres_the_beef, R.raw.wheres_the_beef );
		// The last binding. Buttons in a layout that appear nowhere in this list get no tag, no
		// click listener and no context menu.
		bindSound( v, R.id.wolf, R.raw.wolf );
		
		
	}	
	/**
	 * For a button present in v, stores the raw id as an Integer tag and registers the button for
	 * the long-press menu. It also sets a click listener that plays the clip through Sounds with
	 * the application context and a null second argument. When the id is not found, nothing
	 * happens.
	 */
	private void bindSound(View v, int btnId, final int soundId) {
		View btn = v.findViewById(btnId);
		if (btn!=null) { 
			// onContextItemSelected later reads this tag with an Integer cast, so a tag must be
			// set here for any view that can open the ringtone menu.
			btn.setTag(soundId);
			this.registerForContextMenu(btn);
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// soundId is captured from the enclosing call, so each button keeps its own
					// clip even though the listener class is shared code.
					Sounds.playSound(soundId, null,getApplicationContext());
				}
			}); 
		}	
	}
    
    @Override
    public void onCreateContextMenu( ContextMenu menu, View v, ContextMenuInfo menuInfo) {
    	// The pressed view is recorded before the menu inflates, because onContextItemSelected
    	// uses this field rather than menuInfo to find which sound was chosen.
    	selectedView = v;
    	super.onCreateContextMenu(menu, v, menuInfo);
    	// Every registered sound button gets the same menu, with ringtone and notification
    	// choices.
    	getMenuInflater().inflate(R.menu.ringtone_menu, menu);
    }
    @Override
    public boolean onContextItemSelected(final MenuItem item) {    	
		// Only the two ringtone items are handled here; any other item goes straight to the
		// superclass.
		if (item.getItemId() == R.id.miSetRingtone || item.getItemId() == R.id.miSetNotification) {
			try {
				// Targets a media folder on external storage. mkdirs creates it along with any
				// missing parents, and an existing folder is left as is.
				File dir = new File(Environment.getExternalStorageDirectory()+"/media/");
				dir.mkdirs();
				// The file name depends on the chosen item. Ringtone gives
				// <external>/media/pocket_comedy_ringtone.ogg and notification gives
				// .../pocket_comedy_notification.ogg, so the two choices use separate files.
				String ringtonePath = Environment.getExternalStorageDirectory()+"/media/pocket_comedy_"+(item.getItemId() == R.id.miSetRingtone?"ringtone":"notification")+".ogg";
				
				
				// The tag is read from the view captured when the menu opened, not from the menu
				// item. The ringtone is set only after the export reports success, so a failed
				// copy changes nothing and shows only the export's error toast.
				if(Ringtone.exportResourceToSD( (Integer)selectedView.getTag(), ringtonePath, this )) {
				
					// The boolean is true for the ringtone item and false for the notification
					// item, and the same flag picks the wording of the confirmation toast.
					Ringtone.setRingtone(this, ringtonePath, item.getItemId() == R.id.miSetRingtone);
					Toast.makeText( this, (item.getItemId() == R.id.miSetRingtone?"Ringtone":"Notification sound")+" set !", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				// Any exception from building the path, exporting or setting the ringtone ends
				// here. It is printed and shown as a long error toast, and control still reaches
				// the superclass call.
				e.printStackTrace();
				Toast.makeText(this, "ERROR Setting ringtone...", Toast.LENGTH_LONG).show();
			}
		}         	
    	// The superclass result is returned for every item, including the two handled above.
    	return super.onContextItemSelected(item);
    }
    
}
