package github.com.st235.swipetoactionlayout;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int end = 2131296996;

    public static final int left = 2131297354;

    public static final int right = 2131297894;

    public static final int start = 2131298101;
  }

  public static final class styleable {
    private styleable() {}

    public static final int SwipeActionItem_android_background;

    public static final int SwipeActionItem_android_icon;

    public static final int SwipeActionItem_android_iconTint;

    public static final int SwipeActionItem_android_id;

    public static final int SwipeActionItem_android_title;

    public static final int SwipeActionItem_android_titleTextColor;

    public static final int SwipeToActionLayout_sal_gravity;

    public static final int SwipeToActionLayout_sal_isFullActionSupported;

    public static final int SwipeToActionLayout_sal_items;

    public static final int SwipeToActionLayout_sal_shouldVibrateOnQuickAction;

    public static final int[] SwipeActionItem;

    public static final int[] SwipeToActionLayout;

    static {
      SwipeActionItem_android_background = 2;
      SwipeActionItem_android_icon = 0;
      SwipeActionItem_android_iconTint = 5;
      SwipeActionItem_android_id = 1;
      SwipeActionItem_android_title = 3;
      SwipeActionItem_android_titleTextColor = 4;
      SwipeToActionLayout_sal_gravity = 0;
      SwipeToActionLayout_sal_isFullActionSupported = 1;
      SwipeToActionLayout_sal_items = 2;
      SwipeToActionLayout_sal_shouldVibrateOnQuickAction = 3;
      SwipeActionItem = new int[]{16842754, 16842960, 16842964, 16843233, 16844003, 16844126};
      SwipeToActionLayout = new int[]{2130904883, 2130904884, 2130904885, 2130904886};
    }
  }

  public static final class attr {
    private attr() {}

    public static final int sal_gravity = 2130904883;

    public static final int sal_isFullActionSupported = 2130904884;

    public static final int sal_items = 2130904885;

    public static final int sal_shouldVibrateOnQuickAction = 2130904886;
  }
}
