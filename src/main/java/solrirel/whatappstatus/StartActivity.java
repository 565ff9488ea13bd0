/*
 * Runs the launch screen. It loads an interstitial ad and, when a network is up, a native ad;
 * otherwise it shows a fallback banner image. It wires the start button to open MainActivity and
 * fills a grid with promoted apps fetched from a JSON endpoint. onCreate creates the empty appList
 * and then starts FetchAppsTask, which fills that list off the UI thread, sorts entries with
 * ArrangeComparator and binds the list to an AppListAdapter in onPostExecute. Grid clicks index
 * appList by the adapter position, so the list and the adapter must stay in step.
 */
package solrirel.whatappstatus;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import allaren.AppItem;
import allaren.AppListAdapter;
import allaren.RateDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity implements
        Animation.AnimationListener,
        GoogleApiClient.OnConnectionFailedListener {
    ImageView startButton;

    /**
     * True only when there is an active network that is connected or connecting; with no active
     * network, getActiveNetworkInfo() is null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Holds the apps the grid shows. It is filled by FetchAppsTask on a background thread before
     * any adapter wraps it, and read again by position on grid clicks.
     */
    ArrayList<AppItem> appList;
    ArrayList<AppItem> extraList;
    GridView gridView;
    AppListAdapter adapter;
    /**
     * Set once in onCreate, on external storage when it is mounted and in the app's private files
     * directory otherwise.
     */
    File tempPhotoFile;

    Animation blinkAnimation;


    /**
     * The three animation callbacks are empty, so registering this activity on blinkAnimation has
     * no effect beyond satisfying the listener interface.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onBackPressed() {

        try {
            Intent exitIntent = new Intent(getApplicationContext(), ExitActivity.class);
            exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(exitIntent);
            overridePendingTransition(R.anim.out, R.anim.in);
        } catch (NoClassDefFoundError | Exception e) {

        }


    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("WA Cleaner", "onConnectionFailed:" + connectionResult);

    }

    private InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);


        // The interstitial loads as soon as the screen is created so it may be ready by the time
        // the start button is tapped.
        interstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        interstitialAd.setAdUnitId(getString(R.string.full));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);


        final NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView);

        final ImageView iv = ((ImageView) findViewById(R.id.iv));

        // The connectivity check decides once, at creation, whether the native ad or the static
        // banner occupies the slot; a later change in connectivity is not picked up.
        if (isNetworkAvailable()) {
            mAdView.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            AdRequest mAdRequest = new AdRequest.Builder().build();
            mAdView.loadAd(mAdRequest);
        } else {
            mAdView.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);


        }


        startButton = (ImageView) findViewById(R.id.btnstart);




        RateDialog.rateIfDue(this);

        /**
         * ripple effect Add
         */


        final Drawable start = ContextCompat.getDrawable(this, R.drawable.btn_start);

        final Drawable iv_pic = ContextCompat.getDrawable(this, R.drawable.banner1);

        // A translucent grey (alpha 100 of 255) used as the ripple colour for both images.
        final int pressColor = Color.argb(100, 117, 117, 117);

        try {
            // RippleDrawable exists only from Lollipop on; older devices get the plain drawables
            // with no press feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                RippleDrawable rippleImage = new RippleDrawable(ColorStateList.valueOf(pressColor), start, null);

                startButton.setImageDrawable(rippleImage);

                RippleDrawable rippleImage_iv = new RippleDrawable(ColorStateList.valueOf(pressColor), iv_pic, null);

                iv.setImageDrawable(rippleImage_iv);

            } else {
                {
                    startButton.setImageResource(R.drawable.btn_start);
                    iv.setImageResource(R.drawable.banner1);

                }
            }
        }catch(Exception e){
        }

        // The storage state is read only once, so the location chosen here stays fixed even if
        // storage is mounted or unmounted later.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The market scheme is tried first. If no activity handles it,
                // ActivityNotFoundException triggers the web fallback for the same package id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.notifyme.gpsalert")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.notifyme.gpsalert")));
                }

            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // MainActivity is started before the interstitial is shown. If the ad has not
                // finished loading, it is simply skipped for this tap.
                try {
                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                } catch (NoClassDefFoundError | Exception e) {

                }


            }
        });


        // Errors anywhere above this point, for example a missing view, would stop onCreate before
        // the grid is set up.
        blinkAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blink);
        blinkAnimation.setAnimationListener(this);


        /*
         * Grid view of the promoted apps */
        gridView = (GridView) findViewById(R.id.application);
        // The capacity of 6 only sizes the list at first; how many items are actually kept is
        // decided by the filter in fetchApps.
        appList = new ArrayList<AppItem>(6);

        extraList = new ArrayList<AppItem>();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    // The position maps straight into appList because the adapter is built over
                    // that same list. Errors such as a malformed link are swallowed.
                    Uri appurl = Uri.parse(appList.get(position).getStoreLink());
                    Intent urlintent = new Intent(Intent.ACTION_VIEW, appurl);
                    startActivity(urlintent);
                } catch (Exception e) {
                }
            }
        });
        // The array passed here becomes the varargs array itself, which is why doInBackground can
        // cast its parameter back to String[].
        new FetchAppsTask().execute(new String[]{apiUrl});
    }

    /**
     * Field initialisers run when the activity is constructed, so this value is already set when
     * onCreate starts the task.
     */
    private String apiUrl = "http://www.appcatalog.example/admin/Api";

    class FetchAppsTask extends AsyncTask {

        /**
         * Returns true only when the server answers 200 and the whole body parses. A non-200
         * status falls through to false, as do I/O, JSON and parse errors. Items already added to
         * appList before a JSON error stay in the list.
         */
        protected Boolean fetchApps(String... urls) {

            try {
                HttpGet httpGet = new HttpGet(urls[0]);
                HttpClient httpclient = new DefaultHttpClient();
                HttpResponse response = httpclient.execute(httpGet);

                int responseCode = response.getStatusLine().getStatusCode();
                if (responseCode == HttpStatus.SC_OK) {
                    String jsonString = EntityUtils.toString(response.getEntity());
                    JSONObject apps = new JSONObject(jsonString);
                    // Expects a top-level object whose "attend" key holds the array of app
                    // entries; a missing key throws JSONException and the method returns false.
                    JSONArray appLinks = apps.getJSONArray("attend");

                    {
                        List<JSONObject> jsonlist = new ArrayList<JSONObject>();
                        for (int i = 0; i < appLinks.length(); i++) {
                            jsonlist.add(appLinks.getJSONObject(i));
                        }

                        /*sort the entries by at_arrange_id*/
                        Collections.sort(jsonlist, new StartActivity.ArrangeComparator());
                        // i is the index in the sorted list, not the size of appList. Only sorted
                        // positions 0 to 6 can be kept, and an entry with the excluded title still
                        // uses up one of those positions. For example, if that entry sorts at
                        // position 2, at most six apps are shown.
                        for (int i = 0; i < jsonlist.size(); i++) {
                            JSONObject anAppLink = jsonlist.get(i);
                            AppItem anAppItem = new AppItem();
                            anAppItem.setTitle(anAppLink.getString("at_app_name"));
                            anAppItem.setStoreLink(anAppLink.getString("at_store_link"));
                            anAppItem.setArrangeId(anAppLink.getString("at_arrange_id"));
                            anAppItem.setImageUrl(anAppLink.getString("at_attachment"));
                            if (!"Best Status & Quotes".equals(anAppItem.getTitle()))
                                if(i<7)
                            appList.add(anAppItem);
                        }
                    }
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Runs on the UI thread. The adapter is always bound, even on failure, so a partly filled
         * or empty list still shows, followed by an error toast.
         */
        protected void populateGrid(Boolean result) {
            adapter = new AppListAdapter(getApplicationContext(),
                    R.layout.start_griditem, appList);
            gridView.setAdapter(adapter);
            if (!result) {
                Toast.makeText(getApplicationContext(), "Unable to fetch data from server",
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected Object doInBackground(Object[] urls) {
            // Runs on a background thread, so appList is written there and is read only after
            // onPostExecute binds it.
            return this.fetchApps((String[]) urls);
        }

        @Override
        protected void onPostExecute(Object result) {
            this.populateGrid((Boolean) result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    public class ArrangeComparator implements Comparator {

        /**
         * Orders entries by ascending at_arrange_id compared as ints, so ids 10 and 2 sort as 2,
         * then 10. If either value is missing or not numeric, the JSONException leaves the result
         * at 0 and the pair counts as equal.
         */
        public int compareArrangeId(JSONObject jsonObject1, JSONObject jsonObject2) {
            int comparison = 0;

            try {
                if (jsonObject1.getInt("at_arrange_id") > jsonObject2.getInt("at_arrange_id")) {
                    {
                        comparison = 1;
                    }
                } else if (jsonObject1.getInt("at_arrange_id") < jsonObject2.getInt("at_arrange_id")) {
                    comparison = -1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return comparison;
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Raw Comparator: the casts assume every element is a JSONObject, which holds for the
            // list built in fetchApps.
            return compareArrangeId((JSONObject) o1, (JSONObject) o2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
