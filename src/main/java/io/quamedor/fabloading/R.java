package io.quamedor.fabloading;

public final class R {
	public static final class attr {
		public static final int fab_colorDisabled=2130903202;
		public static final int fab_colorNormal=2130903203;
		public static final int fab_colorPressed=2130903204;
		public static final int fab_colorRipple=2130903205;
		public static final int fab_shadow=2130903206;
		public static final int fab_type=2130903207;
		public static final int mfl_duration=2130903280;
		public static final int mfl_onclickLoading=2130903281;
		public static final int mfl_repeat=2130903282;
	}

	public static final class color {
		public static final int material_blue_500=2131034202;
	}

	public static final class dimen {
		public static final int fab_elevation_lollipop=2131099773;
		public static final int fab_scroll_threshold=2131099776;
		public static final int fab_shadow_size=2131099777;
		public static final int fab_size_mini=2131099778;
		public static final int fab_size_normal=2131099779;
	}

	public static final class drawable {
		public static final int fab_shadow=2131165303;
		public static final int fab_shadow_mini=2131165304;
	}

	public static final class id {
		public static final int mini=2131230839;
		public static final int normal=2131230846;
	}

	public static final class string {
		public static final int app_name=2131558440;
		public static final int define_FloatingActionButton=2131558464;
		public static final int library_FloatingActionButton_author=2131558472;
		public static final int library_FloatingActionButton_authorWebsite=2131558473;
		public static final int library_FloatingActionButton_isOpenSource=2131558474;
		public static final int library_FloatingActionButton_libraryDescription=2131558475;
		public static final int library_FloatingActionButton_libraryName=2131558476;
		public static final int library_FloatingActionButton_libraryVersion=2131558477;
		public static final int library_FloatingActionButton_libraryWebsite=2131558478;
		public static final int library_FloatingActionButton_licenseId=2131558479;
		public static final int library_FloatingActionButton_repositoryLink=2131558480;
	}

	public static final class styleable {
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#backgroundTint}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>May be a color state list containing the background tint to apply to the
		  * background's drawable.
		  * @attr name com.melnykov.fab:backgroundTint
		  */
		public static final int FloatingActionButton_backgroundTint = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#backgroundTintMode}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>May be one of the following constant values.
		  * <p>
		  * <table>
		  * <colgroup align="left" />
		  * <colgroup align="left" />
		  * <colgroup align="left" />
		  * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		  * <tr><td><code>add</code></td><td>0x10</td><td></td></tr>
		  * <tr><td><code>multiply</code></td><td>0x0e</td><td></td></tr>
		  * <tr><td><code>screen</code></td><td>0x11</td><td></td></tr>
		  * <tr><td><code>src_atop</code></td><td>0x09</td><td></td></tr>
		  * <tr><td><code>src_in</code></td><td>0x05</td><td></td></tr>
		  * <tr><td><code>src_over</code></td><td>0x03</td><td></td></tr>
		  * </table>
		  * @attr name com.melnykov.fab:backgroundTintMode
		  */
		public static final int FloatingActionButton_backgroundTintMode = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#borderWidth}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>May be a dimension value, which is a floating point number appended with a
		  * unit such as <code>"14.5sp"</code>.
		  * Available units are: <code>px</code> (pixels), <code>dp</code> (density-independent
		  * pixels), <code>sp</code> (scaled pixels based on preferred font size),
		  * <code>in</code> (inches), and <code>mm</code> (millimeters).
		  * @attr name com.melnykov.fab:borderWidth
		  */
		public static final int FloatingActionButton_borderWidth = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#elevation}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>May be a dimension value, which is a floating point number appended with a
		  * unit such as <code>"14.5sp"</code>.
		  * Available units are: <code>px</code> (pixels), <code>dp</code> (density-independent
		  * pixels), <code>sp</code> (scaled pixels based on preferred font size),
		  * <code>in</code> (inches), and <code>mm</code> (millimeters).
		  * @attr name com.melnykov.fab:elevation
		  */
		public static final int FloatingActionButton_elevation = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fabCustomSize}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a dimension value, which is a floating point number appended with a
		  * unit such as <code>"14.5sp"</code>.
		  * Available units are: <code>px</code> (pixels), <code>dp</code> (density-independent
		  * pixels), <code>sp</code> (scaled pixels based on preferred font size),
		  * <code>in</code> (inches), and <code>mm</code> (millimeters).
		  * <p>This may also be a reference to a resource (in the form
		  * <code>"@[<i>package</i>:]<i>type</i>/<i>name</i>"</code>) or
		  * theme attribute (in the form
		  * <code>"?[<i>package</i>:][<i>type</i>/]<i>name</i>"</code>)
		  * containing a value of this type.
		  * @attr name com.melnykov.fab:fabCustomSize
		  */
		public static final int FloatingActionButton_fabCustomSize = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fabSize}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be one of the following constant values.
		  * <p>
		  * <table>
		  * <colgroup align="left" />
		  * <colgroup align="left" />
		  * <colgroup align="left" />
		  * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		  * <tr><td><code>auto</code></td><td>2</td><td></td></tr>
		  * <tr><td><code>mini</code></td><td>1</td><td></td></tr>
		  * <tr><td><code>normal</code></td><td>0</td><td></td></tr>
		  * </table>
		  * @attr name com.melnykov.fab:fabSize
		  */
		public static final int FloatingActionButton_fabSize = 5;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fab_colorDisabled}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  * "<code>#<i>aarrggbb</i></code>".
		  * @attr name com.melnykov.fab:fab_colorDisabled
		  */
		public static final int FloatingActionButton_fab_colorDisabled = 6;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fab_colorNormal}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  * "<code>#<i>aarrggbb</i></code>".
		  * @attr name com.melnykov.fab:fab_colorNormal
		  */
		public static final int FloatingActionButton_fab_colorNormal = 7;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fab_colorPressed}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  * "<code>#<i>aarrggbb</i></code>".
		  * @attr name com.melnykov.fab:fab_colorPressed
		  */
		public static final int FloatingActionButton_fab_colorPressed = 8;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fab_colorRipple}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  * "<code>#<i>aarrggbb</i></code>".
		  * @attr name com.melnykov.fab:fab_colorRipple
		  */
		public static final int FloatingActionButton_fab_colorRipple = 9;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fab_shadow}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
		  * <p>This may also be a reference to a resource (in the form
		  * <code>"@[<i>package</i>:]<i>type</i>/<i>name</i>"</code>) or
		  * theme attribute (in the form
		  * <code>"?[<i>package</i>:][<i>type</i>/]<i>name</i>"</code>)
		  * containing a value of this type.
		  * @attr name com.melnykov.fab:fab_shadow
		  */
		public static final int FloatingActionButton_fab_shadow = 10;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#fab_type}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>May be one of the following constant values.
		  * <p>
		  * <table>
		  * <colgroup align="left" />
		  * <colgroup align="left" />
		  * <colgroup align="left" />
		  * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
		  * <tr><td><code>mini</code></td><td>1</td><td></td></tr>
		  * <tr><td><code>normal</code></td><td>0</td><td></td></tr>
		  * </table>
		  * @attr name com.melnykov.fab:fab_type
		  */
		public static final int FloatingActionButton_fab_type = 11;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#pressedTranslationZ}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>May be a dimension value, which is a floating point number appended with a
		  * unit such as <code>"14.5sp"</code>.
		  * Available units are: <code>px</code> (pixels), <code>dp</code> (density-independent
		  * pixels), <code>sp</code> (scaled pixels based on preferred font size),
		  * <code>in</code> (inches), and <code>mm</code> (millimeters).
		  * @attr name com.melnykov.fab:pressedTranslationZ
		  */
		public static final int FloatingActionButton_pressedTranslationZ = 12;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#rippleColor}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  * "<code>#<i>aarrggbb</i></code>".
		  * @attr name com.melnykov.fab:rippleColor
		  */
		public static final int FloatingActionButton_rippleColor = 13;
		/**
		  * <p>This symbol is the offset where the {@link com.melnykov.fab.R.attr#useCompatPadding}
		  * attribute's value can be found in the {@link #FloatingActionButton} array.
		  * 
		  * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
		  * @attr name com.melnykov.fab:useCompatPadding
		  */
		public static final int FloatingActionButton_useCompatPadding = 14;

		/**
		  * <p>This symbol is the offset where the {@link io.quamedor.fabloading.R.attr#mfl_duration}
		  * attribute's value can be found in the {@link #LoadingView} array.
		  * @attr name io.quamedor.fabloading:mfl_duration
		  */
		public static final int LoadingView_mfl_duration = 0;
		/**
		  * <p>This symbol is the offset where the {@link io.quamedor.fabloading.R.attr#mfl_onclickLoading}
		  * attribute's value can be found in the {@link #LoadingView} array.
		  * 
		  * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
		  * @attr name io.quamedor.fabloading:mfl_onclickLoading
		  */
		public static final int LoadingView_mfl_onclickLoading = 1;
		/**
		  * <p>This symbol is the offset where the {@link io.quamedor.fabloading.R.attr#mfl_repeat}
		  * attribute's value can be found in the {@link #LoadingView} array.
		  * 
		  * <p>Must be an integer value, such as "<code>100</code>".
		  * @attr name io.quamedor.fabloading:mfl_repeat
		  */
		public static final int LoadingView_mfl_repeat = 2;

		/** Attributes that can be used with a FloatingActionButton.
			 <p>Includes the following attributes:</p>
			 <table>
			 <colgroup align="left" />
			 <colgroup align="left" />
			 <tr><th>Attribute</th><th>Description</th></tr>
			 <tr><td><code>{@link #FloatingActionButton_backgroundTint pr_backgroundTint}</code></td><td></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_backgroundTintMode pr_backgroundTintMode}</code></td><td></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_borderWidth pr_borderWidth}</code></td><td></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_elevation pr_elevation}</code></td><td></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fabCustomSize pr_fabCustomSize}</code></td><td>The custom size in pixels for the FAB, typically specified in dimension resources.</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fabSize pr_fabSize}</code></td><td><code><pre>
			 normal
			 mini
			 auto
			 </pre></code></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fab_colorDisabled pr_fab_colorDisabled}</code></td><td>Color for the fab when it's disabled</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fab_colorNormal pr_fab_colorNormal}</code></td><td>Color of the fab when it's enabled</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fab_colorPressed pr_fab_colorPressed}</code></td><td>Color of the fab when it's pressed</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fab_colorRipple pr_fab_colorRipple}</code></td><td>Ripple color of the FAB</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fab_shadow pr_fab_shadow}</code></td><td>Sets whether use shadow or not</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_fab_type pr_fab_type}</code></td><td>Type of the fab</td></tr>
			 <tr><td><code>{@link #FloatingActionButton_pressedTranslationZ pr_pressedTranslationZ}</code></td><td></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_rippleColor pr_rippleColor}</code></td><td></td></tr>
			 <tr><td><code>{@link #FloatingActionButton_useCompatPadding pr_useCompatPadding}</code></td><td></td></tr>
			 </table>
			 @see #FloatingActionButton_backgroundTint
			 @see #FloatingActionButton_backgroundTintMode
			 @see #FloatingActionButton_borderWidth
			 @see #FloatingActionButton_elevation
			 @see #FloatingActionButton_fabCustomSize
			 @see #FloatingActionButton_fabSize
			 @see #FloatingActionButton_fab_colorDisabled
			 @see #FloatingActionButton_fab_colorNormal
			 @see #FloatingActionButton_fab_colorPressed
			 @see #FloatingActionButton_fab_colorRipple
			 @see #FloatingActionButton_fab_shadow
			 @see #FloatingActionButton_fab_type
			 @see #FloatingActionButton_pressedTranslationZ
			 @see #FloatingActionButton_rippleColor
			 @see #FloatingActionButton_useCompatPadding
		*/
		public static final int[] FloatingActionButton = {
			2130903095, 2130903096, 2130903103, 2130903183,
			2130903196, 2130903201, 2130903202, 2130903203,
			2130903204, 2130903205, 2130903206, 2130903207,
			2130903312, 2130903322, 2130903420
		};
		/**
		  Attributes that can be used with a LoadingView.
		   <p>Includes the following attributes:</p>
		   <table>
		   <colgroup align="left" />
		   <colgroup align="left" />
		   <tr><th>Attribute</th><th>Description</th></tr>
		   <tr><td><code>{@link #LoadingView_mfl_duration io.quamedor.fabloading:mfl_duration}</code></td><td>animate time duration</td></tr>
		   <tr><td><code>{@link #LoadingView_mfl_onclickLoading io.quamedor.fabloading:mfl_onclickLoading}</code></td><td>start loading when clicked</td></tr>
		   <tr><td><code>{@link #LoadingView_mfl_repeat io.quamedor.fabloading:mfl_repeat}</code></td><td>number of repeat</td></tr>
		   </table>
		   @see #LoadingView_mfl_duration
		   @see #LoadingView_mfl_onclickLoading
		   @see #LoadingView_mfl_repeat
		 */
		public static final int[] LoadingView = {
			2130903280, 2130903281, 2130903282
		};
	}
}
