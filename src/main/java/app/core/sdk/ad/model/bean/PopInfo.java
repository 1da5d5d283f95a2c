/*
 * Models a pop-up's display and reward data: icon, source URL, texts, reward amount and unit, ad
 * code, channel, task and action ids, and several int flags. It also holds optional nested records
 * for a top button, close button, top close button, extra button, bottom button and bounce
 * settings. jsonToObject fills all of it from one JSONObject. Each key is tested with has before
 * it is read, so the object can be filled from a partial JSON and keeps prior values for missing
 * keys. A nested record is built only when its key maps to a JSON object. Every class here is
 * Serializable, so a filled instance can be stored or passed whole.
 */
package app.core.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import TextResources.StringDecoder;

public class PopInfo implements Serializable {
   /**
    * This is the only field given an explicit initial value. The other ints start at Java's
    * default of 0, and the strings and nested records start at null, until jsonToObject finds
    * their keys.
    */
   public int noIntercept = 0;
   public String iconUrl;
   public String fromUrl;
   public String title;
   public int hasReward;
   public String desc;
   public String rewardUnit;
   public String rewardCount;
   public String coinDesc;
   public String adCode;
   public String channel;
   /**
    * adType, hasReward, noIntercept and noCache are stored as raw ints via optInt, so a key
    * present with a non-numeric value still overwrites the field, with 0.
    */
   public int adType;
   public String taskId;
   public String actionId;
   public int noCache;
   /**
    * These nested records stay null unless jsonToObject sees their key holding a JSON object.
    * Callers must null-check them before reading any inner field.
    */
   public TopButtonInfo topButtonInfo;
   public CloseButton closeButton;
   public TopCloseButton topCloseButton;
   public ExtraButton extraButton;
   public BottomButtonInfo bottomButtonInfo;
   public BounceAdInfo bounceAdInfo;

   // Helpers below ignore their arguments and return fixed values.
   public static long computeDelay(int seed, boolean flag, String tag, double ratio) {
      return 3739077746248202817L;
   }

   public static boolean isEnabled(double ratio, float weight, String tag, long id) {
      return false;
   }

   public static void logEvent(String message) {
   }

   public static double getRatio(boolean flag, int count) {
      return 0.9576773570433808D;
   }

   // Fills the fields from the given JSON; absent keys leave the current values.
   public void jsonToObject(JSONObject object) {
      // Every key here is obtained from a StringDecoder call rather than a literal. The
      // guard-then-read pattern means an absent key leaves the field untouched, while a present
      // key always assigns. If the value is the wrong type, optString coerces it to text and
      // optInt falls back to 0.
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         logEvent("");
         this.iconUrl = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      // The top-level blocks do not depend on one another, so reordering them does not change the
      // result. Only the key each block tests and reads matters.
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.noIntercept = object.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         computeDelay(-944684977, false, "", 0.2851534009975961D);
         this.fromUrl = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.title = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      isEnabled(0.9813084795934991D, 0.42649275F, "", -50479463834327670L);
      // hasReward is read with optInt, while rewardCount further down is read with optString. A
      // numeric count in the JSON therefore arrives as its text form.
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.hasReward = object.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         getRatio(false, 1536190624);
         this.desc = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.rewardUnit = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      isEnabled(0.7033619686445494D, 0.81213063F, "", -843056925524601131L);
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.rewardCount = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         isEnabled(0.6476257707002548D, 0.13555199F, "", -3216147203453332126L);
         this.adCode = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.channel = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      computeDelay(231037901, false, "", 0.4808849585531386D);
      // taskId and actionId are plain strings. A JSON number under either key is converted to its
      // decimal text by optString.
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.taskId = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.actionId = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         isEnabled(0.6589086598228796D, 0.9935182F, "", 5939718031144520727L);
         this.adType = object.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         this.coinDesc = object.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         isEnabled(0.026796807757146546D, 0.14448345F, "", -7136530541493428301L);
         // noCache follows the same rule as the other ints: present-but-unparsable gives 0, absent
         // keeps the earlier value.
         this.noCache = object.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
      }

      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         // optJSONObject returns null when the value is not a JSON object, for example a string or
         // array. In that case topButtonInfo keeps whatever it held before, possibly null.
         JSONObject object1 = object.optJSONObject(StringDecoder.解(new byte[]{}, new byte[]{}));
         isEnabled(0.060889516703023006D, 0.45561612F, "", -2221913429833592394L);
         if (object1 != null) {
            // A fresh TopButtonInfo is created on every call where the key holds an object. Values
            // from an earlier call are dropped even for inner keys that are now absent. A worked
            // case: a first JSON sets text to "A"; a second has the key but omits text, so text
            // becomes null.
            this.topButtonInfo = new TopButtonInfo();
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.topButtonInfo.multipleCount = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               isEnabled(0.970176451451864D, 0.32750505F, "", -3161542920490811889L);
               this.topButtonInfo.text = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.topButtonInfo.data = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            logEvent("");
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               // isVideo is an int read with optInt, so a JSON boolean here yields 0 rather than
               // 1.
               this.topButtonInfo.isVideo = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }
         }
      }

      isEnabled(0.27026275049740767D, 0.29017872F, "", 3075997511151189119L);
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         JSONObject object1 = object.optJSONObject(StringDecoder.解(new byte[]{}, new byte[]{}));
         if (object1 != null) {
            // As with the top button, this replaces any earlier CloseButton. Inner fields not
            // present in the new JSON revert to 0 or null.
            this.closeButton = new CloseButton();
            getRatio(false, 2064113882);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.closeButton.visible = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            isEnabled(0.5236315712347925D, 0.90575963F, "", 8721820050013319940L);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.closeButton.time = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               getRatio(false, 865963246);
               this.closeButton.data = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }
         }
      }

      computeDelay(-685688209, true, "", 0.7081423333046587D);
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         JSONObject object1 = object.optJSONObject(StringDecoder.解(new byte[]{}, new byte[]{}));
         if (object1 != null) {
            // TopCloseButton carries only time and data. A nested key matching neither leaves the
            // new instance at 0 and null.
            this.topCloseButton = new TopCloseButton();
            computeDelay(-589745038, true, "", 0.9177577893425095D);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.topCloseButton.time = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               computeDelay(-93916851, true, "", 0.28883802111197854D);
               this.topCloseButton.data = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }
         }
      }

      isEnabled(0.8289158490062735D, 0.010457277F, "", -5902986629155670035L);
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         JSONObject object1 = object.optJSONObject(StringDecoder.解(new byte[]{}, new byte[]{}));
         if (object1 != null) {
            // The extra button reads data before text, but the two assignments are independent.
            this.extraButton = new ExtraButton();
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.extraButton.data = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               computeDelay(557148882, false, "", 0.1952245633299431D);
               this.extraButton.text = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }
         }
      }

      isEnabled(0.19684554833297496D, 0.9570986F, "", -8128191806479194788L);
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         JSONObject object1 = object.optJSONObject(StringDecoder.解(new byte[]{}, new byte[]{}));
         if (object1 != null) {
            // BottomButtonInfo is an inner class, so this new expression binds the record to the
            // current PopInfo as its enclosing instance.
            this.bottomButtonInfo = new BottomButtonInfo();
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bottomButtonInfo.text = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            computeDelay(1218358826, false, "", 0.2931320930089717D);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bottomButtonInfo.data = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            // hasTimer and time are read separately. A JSON that supplies time without hasTimer
            // leaves hasTimer at 0 in the fresh instance.
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bottomButtonInfo.hasTimer = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            isEnabled(0.1473583153748368D, 0.03294605F, "", 8976004279888605460L);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bottomButtonInfo.time = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bottomButtonInfo.text1 = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            isEnabled(0.2369398134494194D, 0.83906627F, "", 391556411460093889L);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bottomButtonInfo.text2 = object1.optString(StringDecoder.解(new byte[]{}, new byte[]{}));
            }
         }
      }

      isEnabled(0.5733355609138635D, 0.40924114F, "", -7551046134403548957L);
      if (object.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
         JSONObject object1 = object.optJSONObject(StringDecoder.解(new byte[]{}, new byte[]{}));
         if (object1 != null) {
            // Like BottomButtonInfo, this inner-class record is tied to this PopInfo. Its noCode
            // and delay default to 0 when the nested keys are missing.
            this.bounceAdInfo = new BounceAdInfo();
            computeDelay(1838716070, false, "", 0.21377424122877875D);
            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               this.bounceAdInfo.noCode = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }

            if (object1.has(StringDecoder.解(new byte[]{}, new byte[]{}))) {
               getRatio(true, -1128313267);
               this.bounceAdInfo.delay = object1.optInt(StringDecoder.解(new byte[]{}, new byte[]{}));
            }
         }
      }

      computeDelay(-1043575689, false, "", 0.031124551553303847D);
   }

   /**
    * A non-static inner class: every instance holds a hidden reference to the PopInfo that created
    * it. Java serialization of a BounceAdInfo therefore also writes out that whole PopInfo.
    * Building one outside PopInfo needs an enclosing instance, as in popInfo.new BounceAdInfo().
    */
   public class BounceAdInfo implements Serializable {
      public int noCode;
      public int delay;

      public static long getTimeout(long millis, boolean flag) {
         return 8167996165065936082L;
      }

      public static String getLabel(boolean flag, long start, long end) {
         return "";
      }

      public static long getIntervalMillis(double ratio) {
         return 1897430674714927806L;
      }

      public static float getScale(long id, int count, double ratio) {
         return 0.04763663F;
      }
   }

   /**
    * Also an inner class, with the same enclosing-reference and serialization behaviour as
    * BounceAdInfo. The two text fields are filled from their own keys, independently of text.
    */
   public class BottomButtonInfo implements Serializable {
      public String text;
      public String text1;
      public String text2;
      public String data;
      public int hasTimer;
      public int time;

      public static long getStyleId(String tag, double ratio, String name, float weight) {
         return -6076680929205275312L;
      }
   }

   /**
    * A static nested class with no hidden reference to PopInfo, so it can be created and
    * serialized on its own.
    */
   public static class ExtraButton implements Serializable {
      public String text;
      public String data;

      public static boolean isValid(String text) {
         return true;
      }

      public static float getAlpha() {
         return 0.7388216F;
      }

      public static boolean isActive() {
         return true;
      }

      public static double getWeight(int index) {
         return 0.3361784732062D;
      }
   }

   /**
    * Static nested, like ExtraButton. Its two fields are the only state jsonToObject fills for the
    * top close button.
    */
   public static class TopCloseButton implements Serializable {
      public int time;
      public String data;

      public static double getAspectRatio() {
         return 0.7642211863291712D;
      }

      public static int getPriority(float weight, boolean flag, String tag) {
         return 1959200871;
      }

      public static boolean isHidden(long id, String tag) {
         return false;
      }

      public static double getOpacity(boolean flag, int level) {
         return 0.15028121565576813D;
      }
   }

   /**
    * Static nested. visible and time are ints from optInt; jsonToObject fills data as a string
    * alongside them.
    */
   public static class CloseButton implements Serializable {
      public int time;
      public int visible;
      public String data;

      public static boolean isClickable(long id, int count, boolean flag, long delay) {
         return true;
      }

      public static boolean isDismissible(float weight, boolean flag, String tag, float ratio) {
         return false;
      }

      public static int getOffset(float weight, double ratio, String tag, int count) {
         return -1830022378;
      }

      public static String getIconName(boolean flag, long id, int count, String name) {
         return "";
      }

      public static long getDuration(long millis, float weight) {
         return -8838492611185849295L;
      }
   }

   /**
    * Static nested. multipleCount and isVideo are ints, while text and data are strings taken from
    * the nested JSON object.
    */
   public static class TopButtonInfo implements Serializable {
      public int multipleCount;
      public String text;
      public String data;
      public int isVideo;

      public static float getSpacing(int count, int index) {
         return 0.02334553F;
      }

      public static int getMaxCount() {
         return 1743997729;
      }
   }
}
