/*
 * Starts one randomly chosen view animation on a button or an image view. Each constructor stores
 * the context and view in static fields, then calls RandomScale before the matching start method,
 * because both start methods read the static animScale. Since the fields are static, a newer
 * instance replaces the view and animation used by any earlier one.
 */
package valrovex.eugene.testiq;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class AnimObject {
	public static class AnimObjectQ {
		private static Context mc;
		private static Button mb;
		private static ImageView mi;
		private static Animation animScale;
		
		AnimObjectQ (Context c, Button b) {
			mc = c;
			mb = b;
			RandomScale(true);
			GoAnimBottom();
		}

		AnimObjectQ (Context c, ImageView i) {
			mc = c;
			mi = i;
			RandomScale(false);
			GoAnimImageView();
		}
		
		//Метод рандомно выбирает анимацию; масштабирование - только при b
		public static void RandomScale(boolean b) {
			animScale = AnimationUtils.loadAnimation(mc,
                     R.anim.alpha);
         // rand runs from 0 to 99: 0-24 picks alpha, 25-49 translate, 50-74 scale, 75-99 rotate.
         int rand = (int)(Math.random()*100);
         if (rand>=0 && rand<25) {
        	 animScale = AnimationUtils.loadAnimation(mc,
        	          R.anim.alpha);}
         else if (rand>=25 && rand<50) {
        	 animScale = AnimationUtils.loadAnimation(mc,
          	          R.anim.anim_translate);}
         else if (rand>=50 && rand<75) {
        	 // When b is false this range keeps the alpha loaded above, so image views never
        	 // scale.
        	 if (b) animScale = AnimationUtils.loadAnimation(mc,
         	          R.anim.scale);}
	     else if (rand>=75) {
	    	 animScale = AnimationUtils.loadAnimation(mc,
	          	          R.anim.rotate);}
		}
		
		//Анимирование кнопки
		public static void GoAnimBottom() {
			mb.startAnimation(animScale);
		}

		public static void GoAnimImageView() {
			mi.startAnimation(animScale);
		}
	}

}
