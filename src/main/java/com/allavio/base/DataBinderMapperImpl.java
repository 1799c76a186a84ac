/*
 * Turns layout resource ids into data-binding objects for this module's layouts. A static
 * SparseIntArray maps each R.layout id to a dense internal id from 1 to 145. getDataBinder looks
 * that id up, insists the root view carries a tag, and picks one of three helper switches by
 * (internalId - 1) / 50; each helper compares the tag with the expected "layout/<name>_0" string
 * before constructing the matching BindingImpl. getLayoutId runs the other way, from tag string to
 * R.layout id, and convertBrIdToString turns a numeric binding variable id into its name, both
 * reading tables held in nested classes. collectDependencies returns the mappers of four
 * libraries.
 */
package com.allavio.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.databinding.ActivityCloudSpacePurchaseRecordBindingImpl;
import com.allavio.base.databinding.ActivityConnectDeviceBindingImpl;
import com.allavio.base.databinding.ActivityFastLoginBindingImpl;
import com.allavio.base.databinding.ActivityImagePrintBindingImpl;
import com.allavio.base.databinding.ActivityImagePrintShowBindingImpl;
import com.allavio.base.databinding.ActivityPrintSettingBindingImpl;
import com.allavio.base.databinding.ActivityPrinterConnectDeviceBindingImpl;
import com.allavio.base.databinding.ActivityPrinterDistributionNetworkBindingImpl;
import com.allavio.base.databinding.ActivityProductAddDataBindingImpl;
import com.allavio.base.databinding.ActivityProductChangeDataBindingImpl;
import com.allavio.base.databinding.ActivityProductExcelImportBindingImpl;
import com.allavio.base.databinding.ActivityProductInfoBindingImpl;
import com.allavio.base.databinding.ActivityProductPrintBindingImpl;
import com.allavio.base.databinding.ActivityProductTemplateBindingImpl;
import com.allavio.base.databinding.ActivityProductsPreviewBindingImpl;
import com.allavio.base.databinding.ActivityVipExchangeBindingImpl;
import com.allavio.base.databinding.ActivityVipExpansionBindingImpl;
import com.allavio.base.databinding.ActivityWebviewBindingImpl;
import com.allavio.base.databinding.AdActivityBindingImpl;
import com.allavio.base.databinding.BaseDialogConnectBottomViewBindingImpl;
import com.allavio.base.databinding.BaseDialogCustomListBindingImpl;
import com.allavio.base.databinding.BaseDialogDownloadAppBindingImpl;
import com.allavio.base.databinding.BaseDialogShareBindingImpl;
import com.allavio.base.databinding.BaseDialogTagAttributeBindingImpl;
import com.allavio.base.databinding.BaseDialogUniappTipBindingImpl;
import com.allavio.base.databinding.BaseDialogUpdateItemBindingImpl;
import com.allavio.base.databinding.BaseDialogUploadTipBindingImpl;
import com.allavio.base.databinding.BaseFragmentCloudPrintConnectBindingImpl;
import com.allavio.base.databinding.DialogPrintTipBindingImpl;
import com.allavio.base.databinding.DialogPrinterDistributionNetworkBindingImpl;
import com.allavio.base.databinding.EditActivityCloudImageBindingImpl;
import com.allavio.base.databinding.EditActivityDoubleColorPrintTipBindingImpl;
import com.allavio.base.databinding.EditActivityExcelAndroidRBindingImpl;
import com.allavio.base.databinding.EditActivityExcelBindingImpl;
import com.allavio.base.databinding.EditActivityLabelEditBindingImpl;
import com.allavio.base.databinding.EditActivityTakePictureBindingImpl;
import com.allavio.base.databinding.EditActivityTakePictureOcrResultBindingImpl;
import com.allavio.base.databinding.EditActivityVoiceOcrResultBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeBarCodeBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeDateTimeBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeImageBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeLabelBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeLineBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeQrCodeBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeShapeBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeTableBindingImpl;
import com.allavio.base.databinding.EditFragmentAttributeTextBindingImpl;
import com.allavio.base.databinding.EditFragmentMenuAlignBindingImpl;
import com.allavio.base.databinding.EditFragmentMenuAttributeBindingImpl;
import com.allavio.base.databinding.EditFragmentMenuInsertBindingImpl;
import com.allavio.base.databinding.EditFragmentMenuInsertItemBindingImpl;
import com.allavio.base.databinding.EditItemImageBindingImpl;
import com.allavio.base.databinding.EditItemTwoColorBindingImpl;
import com.allavio.base.databinding.EditLabelSettingsActivityBindingImpl;
import com.allavio.base.databinding.EditOperationItemBindingImpl;
import com.allavio.base.databinding.EditOperationPopupBindingImpl;
import com.allavio.base.databinding.ErrorActivityBindingImpl;
import com.allavio.base.databinding.ErrorDialogBindingImpl;
import com.allavio.base.databinding.FragmentConnectBindingImpl;
import com.allavio.base.databinding.FragmentPrinterAddBindingImpl;
import com.allavio.base.databinding.EvterenActivityFastPrintBindingImpl;
import com.allavio.base.databinding.EvterenFragmentHomeNewBindingImpl;
import com.allavio.base.databinding.EvterenItemHomeHistoryBindingImpl;
import com.allavio.base.databinding.IntentReceiverActivityBindingImpl;
import com.allavio.base.databinding.ItemAppBindingImpl;
import com.allavio.base.databinding.ItemAppGroupBindingImpl;
import com.allavio.base.databinding.ItemCloudSpacePurchaseRecordBindingImpl;
import com.allavio.base.databinding.ItemEditLayerBindingImpl;
import com.allavio.base.databinding.ItemImageBindingImpl;
import com.allavio.base.databinding.LoginInvalidateActivityBindingImpl;
import com.allavio.base.databinding.PopupChangeLabelSizeBindingImpl;
import com.allavio.base.databinding.PrintActivityConnectBindingImpl;
import com.allavio.base.databinding.PrintDialogPreviewCustomBindingImpl;
import com.allavio.base.databinding.PrintDialogPreviewItemBindingImpl;
import com.allavio.base.databinding.PrintFragmentPdfPreviewBindingImpl;
import com.allavio.base.databinding.PrintItemBluetoothDeviceBindingImpl;
import com.allavio.base.databinding.PrintRangeSelectBindingImpl;
import com.allavio.base.databinding.PrintRangeSelectItem2BindingImpl;
import com.allavio.base.databinding.PrintRangeSelectItemBindingImpl;
import com.allavio.base.databinding.ProductItemChangeDataBindingImpl;
import com.allavio.base.databinding.RecommendTemplateActivityBindingImpl;
import com.allavio.base.databinding.RecommendTemplateItemBindingImpl;
import com.allavio.base.databinding.ScanActivityContentBindingImpl;
import com.allavio.base.databinding.ScanCodeActivityBindingImpl;
import com.allavio.base.databinding.ScanCodeActivityResultBindingImpl;
import com.allavio.base.databinding.SplashActivityBindingImpl;
import com.allavio.base.databinding.TabAppFragmentBindingImpl;
import com.allavio.base.databinding.TemplateAcitivtyLogoBindingImpl;
import com.allavio.base.databinding.TemplateActivityDataListBindingImpl;
import com.allavio.base.databinding.TemplateActivityDatabaseAddDataBindingImpl;
import com.allavio.base.databinding.TemplateActivityDatabaseChangeBindingImpl;
import com.allavio.base.databinding.TemplateActivityDatabaseChangeDataBindingImpl;
import com.allavio.base.databinding.TemplateActivityDatabaseSearchPrintBindingImpl;
import com.allavio.base.databinding.TemplateActivityTemplateOpenBindingImpl;
import com.allavio.base.databinding.TemplateActivityVariableTemplatePublicBindingImpl;
import com.allavio.base.databinding.TemplateDialogItemOpenFilterLabelBindingImpl;
import com.allavio.base.databinding.TemplateDialogItemOpenFilterModelBindingImpl;
import com.allavio.base.databinding.TemplateDialogOpenFliterBindingImpl;
import com.allavio.base.databinding.TemplateDialogOpenFliterModelBindingImpl;
import com.allavio.base.databinding.TemplateDialogShareBindingImpl;
import com.allavio.base.databinding.TemplateDialogTemplateManagerBindingImpl;
import com.allavio.base.databinding.TemplateFragmentTemplateCloudBindingImpl;
import com.allavio.base.databinding.TemplateFragmentTemplateLocalBindingImpl;
import com.allavio.base.databinding.TemplateItemChangeDataBindingImpl;
import com.allavio.base.databinding.TemplateItemDatabaseDetailBindingImpl;
import com.allavio.base.databinding.TemplateItemGroup1BindingImpl;
import com.allavio.base.databinding.TemplateItemGroup2BindingImpl;
import com.allavio.base.databinding.TemplateItemGroup3BindingImpl;
import com.allavio.base.databinding.TemplateItemGroupBindingImpl;
import com.allavio.base.databinding.TemplateItemHistoryBindingImpl;
import com.allavio.base.databinding.TemplateItemLogoContentBindingImpl;
import com.allavio.base.databinding.TemplateItemLogoTypeChildBindingImpl;
import com.allavio.base.databinding.TemplateItemLogoTypeRootBindingImpl;
import com.allavio.base.databinding.TemplateItemTemplateLocalBindingImpl;
import com.allavio.base.databinding.TemplateItemTemplateNetBindingImpl;
import com.allavio.base.databinding.TypeSelectItemBindingImpl;
import com.allavio.base.databinding.TypeSelectPopUpBindingImpl;
import com.allavio.base.databinding.UserAccountBindContactActivityBindingImpl;
import com.allavio.base.databinding.UserAccountBindThirdActivityBindingImpl;
import com.allavio.base.databinding.UserAccountForgetActivityBindingImpl;
import com.allavio.base.databinding.UserAccountLoginActivityBindingImpl;
import com.allavio.base.databinding.UserAccountManageActivityBindingImpl;
import com.allavio.base.databinding.UserAccountRegisterActivityBindingImpl;
import com.allavio.base.databinding.UserAccountVipAcitivityBindingImpl;
import com.allavio.base.databinding.UserAccountVipExpansionItemBindingImpl;
import com.allavio.base.databinding.UserAccountVipRightItemBindingImpl;
import com.allavio.base.databinding.UserAccountVipServiceItemBindingImpl;
import com.allavio.base.databinding.UserActivityAccountLogoutBindingImpl;
import com.allavio.base.databinding.UserActivityCloudFileUploadBindingImpl;
import com.allavio.base.databinding.UserCloudActivityBindingImpl;
import com.allavio.base.databinding.UserCloudManagerActivityBindingImpl;
import com.allavio.base.databinding.UserDialogFileOperationBindingImpl;
import com.allavio.base.databinding.UserDialogUploadTipBindingImpl;
import com.allavio.base.databinding.UserDialogVerificationCodeBindingImpl;
import com.allavio.base.databinding.UserFeedbackActivityBindingImpl;
import com.allavio.base.databinding.UserItemCloudBindingImpl;
import com.allavio.base.databinding.UserItemCloudManagerBindingImpl;
import com.allavio.base.databinding.UserItemFolderBindingImpl;
import com.allavio.base.databinding.UserItemProductBindingImpl;
import com.allavio.base.databinding.UserItemProductPrintBindingImpl;
import com.allavio.base.databinding.UserItemProductTemplateBindingImpl;
import com.allavio.base.databinding.UserMineFragmentBindingImpl;
import com.allavio.base.databinding.UserSettingsActivityBindingImpl;
import com.allavio.base.databinding.UserSwitchLanguageActivityBindingImpl;
import com.allavio.base.databinding.WebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class initialisation,
 * and nothing in the class writes to them afterwards. When a layout is added or renamed, its
 * internal id constant, its INTERNAL_LAYOUT_ID_LOOKUP put, its switch case in the helper for its
 * bucket and its InnerLayoutIdLookup entry must all change together. If one of them is left out,
 * that layout either returns null or throws on binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not know. The ids run
   * without gaps up to 145, in the same order as the lookup puts.
   */
  private static final int LAYOUT_ACTIVITYCLOUDSPACEPURCHASERECORD = 1;

  /**
   * Id 2 falls in bucket (2 - 1) / 50 = 0, like every id up to 50, so its case lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCONNECTDEVICE = 2;

  private static final int LAYOUT_ACTIVITYFASTLOGIN = 3;

  private static final int LAYOUT_ACTIVITYIMAGEPRINT = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPRINTSHOW = 5;

  private static final int LAYOUT_ACTIVITYPRINTSETTING = 6;

  private static final int LAYOUT_ACTIVITYPRINTERCONNECTDEVICE = 7;

  private static final int LAYOUT_ACTIVITYPRINTERDISTRIBUTIONNETWORK = 8;

  private static final int LAYOUT_ACTIVITYPRODUCTADDDATA = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTCHANGEDATA = 10;

  private static final int LAYOUT_ACTIVITYPRODUCTEXCELIMPORT = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTPRINT = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTTEMPLATE = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTSPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYVIPEXCHANGE = 16;

  private static final int LAYOUT_ACTIVITYVIPEXPANSION = 17;

  /**
   * Ids 1 to 18 cover the activity_ layouts; the ids then continue in the alphabetical order of
   * the layout names, not grouped by kind of screen.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_ADACTIVITY = 19;

  private static final int LAYOUT_BASEDIALOGCONNECTBOTTOMVIEW = 20;

  private static final int LAYOUT_BASEDIALOGCUSTOMLIST = 21;

  private static final int LAYOUT_BASEDIALOGDOWNLOADAPP = 22;

  private static final int LAYOUT_BASEDIALOGSHARE = 23;

  private static final int LAYOUT_BASEDIALOGTAGATTRIBUTE = 24;

  private static final int LAYOUT_BASEDIALOGUNIAPPTIP = 25;

  private static final int LAYOUT_BASEDIALOGUPDATEITEM = 26;

  private static final int LAYOUT_BASEDIALOGUPLOADTIP = 27;

  private static final int LAYOUT_BASEFRAGMENTCLOUDPRINTCONNECT = 28;

  private static final int LAYOUT_DIALOGPRINTTIP = 29;

  private static final int LAYOUT_DIALOGPRINTERDISTRIBUTIONNETWORK = 30;

  private static final int LAYOUT_EDITACTIVITYCLOUDIMAGE = 31;

  private static final int LAYOUT_EDITACTIVITYDOUBLECOLORPRINTTIP = 32;

  private static final int LAYOUT_EDITACTIVITYEXCEL = 33;

  /**
   * The value 34 follows EXCEL's 33 even though the ExcelAndroidR import sorts earlier. Only the
   * number matters here, because this same constant is used both in the lookup put and in the case
   * label.
   */
  private static final int LAYOUT_EDITACTIVITYEXCELANDROIDR = 34;

  private static final int LAYOUT_EDITACTIVITYLABELEDIT = 35;

  private static final int LAYOUT_EDITACTIVITYTAKEPICTURE = 36;

  private static final int LAYOUT_EDITACTIVITYTAKEPICTUREOCRRESULT = 37;

  private static final int LAYOUT_EDITACTIVITYVOICEOCRRESULT = 38;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEBARCODE = 39;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEDATETIME = 40;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEIMAGE = 41;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTELABEL = 42;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTELINE = 43;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEQRCODE = 44;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTESHAPE = 45;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTETABLE = 46;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTETEXT = 47;

  private static final int LAYOUT_EDITFRAGMENTMENUALIGN = 48;

  private static final int LAYOUT_EDITFRAGMENTMENUATTRIBUTE = 49;

  /**
   * 50 is the last id of the first bucket: (50 - 1) / 50 = 0 with integer division, so this case
   * must sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EDITFRAGMENTMENUINSERT = 50;

  /**
   * 51 opens the second bucket, since (51 - 1) / 50 = 1. That is why its case is the first one in
   * internalGetViewDataBinding1 and not the last one of the previous switch.
   */
  private static final int LAYOUT_EDITFRAGMENTMENUINSERTITEM = 51;

  private static final int LAYOUT_EDITITEMIMAGE = 52;

  private static final int LAYOUT_EDITITEMTWOCOLOR = 53;

  private static final int LAYOUT_EDITLABELSETTINGSACTIVITY = 54;

  private static final int LAYOUT_EDITOPERATIONITEM = 55;

  private static final int LAYOUT_EDITOPERATIONPOPUP = 56;

  private static final int LAYOUT_ERRORACTIVITY = 57;

  private static final int LAYOUT_ERRORDIALOG = 58;

  private static final int LAYOUT_FRAGMENTCONNECT = 59;

  private static final int LAYOUT_FRAGMENTPRINTERADD = 60;

  /**
   * The three LAYOUT_HMARK constants, 61 to 63, are paired with the evteren_ layouts in the lookup
   * and the switch. A search by the layout prefix will not find them under the constant names.
   */
  private static final int LAYOUT_HMARKACTIVITYFASTPRINT = 61;

  private static final int LAYOUT_HMARKFRAGMENTHOMENEW = 62;

  private static final int LAYOUT_HMARKITEMHOMEHISTORY = 63;

  private static final int LAYOUT_INTENTRECEIVERACTIVITY = 64;

  private static final int LAYOUT_ITEMAPP = 65;

  private static final int LAYOUT_ITEMAPPGROUP = 66;

  private static final int LAYOUT_ITEMCLOUDSPACEPURCHASERECORD = 67;

  private static final int LAYOUT_ITEMEDITLAYER = 68;

  private static final int LAYOUT_ITEMIMAGE = 69;

  private static final int LAYOUT_LOGININVALIDATEACTIVITY = 70;

  private static final int LAYOUT_POPUPCHANGELABELSIZE = 71;

  private static final int LAYOUT_PRINTACTIVITYCONNECT = 72;

  private static final int LAYOUT_PRINTDIALOGPREVIEWCUSTOM = 73;

  private static final int LAYOUT_PRINTDIALOGPREVIEWITEM = 74;

  private static final int LAYOUT_PRINTFRAGMENTPDFPREVIEW = 75;

  private static final int LAYOUT_PRINTITEMBLUETOOTHDEVICE = 76;

  private static final int LAYOUT_PRINTRANGESELECT = 77;

  /**
   * 78 and 79 keep print_range_select_item ahead of print_range_select_item_2, matching the order
   * of the lookup puts, although the Item2 import is listed first.
   */
  private static final int LAYOUT_PRINTRANGESELECTITEM = 78;

  private static final int LAYOUT_PRINTRANGESELECTITEM2 = 79;

  private static final int LAYOUT_PRODUCTITEMCHANGEDATA = 80;

  private static final int LAYOUT_RECOMMENDTEMPLATEACTIVITY = 81;

  private static final int LAYOUT_RECOMMENDTEMPLATEITEM = 82;

  private static final int LAYOUT_SCANACTIVITYCONTENT = 83;

  private static final int LAYOUT_SCANCODEACTIVITY = 84;

  private static final int LAYOUT_SCANCODEACTIVITYRESULT = 85;

  private static final int LAYOUT_SPLASHACTIVITY = 86;

  private static final int LAYOUT_TABAPPFRAGMENT = 87;

  private static final int LAYOUT_TEMPLATEACITIVTYLOGO = 88;

  private static final int LAYOUT_TEMPLATEACTIVITYDATALIST = 89;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASEADDDATA = 90;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASECHANGE = 91;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASECHANGEDATA = 92;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASESEARCHPRINT = 93;

  private static final int LAYOUT_TEMPLATEACTIVITYTEMPLATEOPEN = 94;

  private static final int LAYOUT_TEMPLATEACTIVITYVARIABLETEMPLATEPUBLIC = 95;

  private static final int LAYOUT_TEMPLATEDIALOGITEMOPENFILTERLABEL = 96;

  private static final int LAYOUT_TEMPLATEDIALOGITEMOPENFILTERMODEL = 97;

  private static final int LAYOUT_TEMPLATEDIALOGOPENFLITER = 98;

  private static final int LAYOUT_TEMPLATEDIALOGOPENFLITERMODEL = 99;

  /**
   * 100 closes the second bucket: (100 - 1) / 50 = 1, so this id belongs to
   * internalGetViewDataBinding1 even though it is a round hundred.
   */
  private static final int LAYOUT_TEMPLATEDIALOGSHARE = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2 and starts the third bucket, which internalGetViewDataBinding2
   * handles.
   */
  private static final int LAYOUT_TEMPLATEDIALOGTEMPLATEMANAGER = 101;

  private static final int LAYOUT_TEMPLATEFRAGMENTTEMPLATECLOUD = 102;

  private static final int LAYOUT_TEMPLATEFRAGMENTTEMPLATELOCAL = 103;

  private static final int LAYOUT_TEMPLATEITEMCHANGEDATA = 104;

  private static final int LAYOUT_TEMPLATEITEMDATABASEDETAIL = 105;

  /**
   * The unnumbered template_item_group takes 106, and its _1, _2 and _3 variants take 107 to 109.
   * Each variant has its own tag string and its own binding class.
   */
  private static final int LAYOUT_TEMPLATEITEMGROUP = 106;

  private static final int LAYOUT_TEMPLATEITEMGROUP1 = 107;

  private static final int LAYOUT_TEMPLATEITEMGROUP2 = 108;

  private static final int LAYOUT_TEMPLATEITEMGROUP3 = 109;

  private static final int LAYOUT_TEMPLATEITEMHISTORY = 110;

  private static final int LAYOUT_TEMPLATEITEMLOGOCONTENT = 111;

  private static final int LAYOUT_TEMPLATEITEMLOGOTYPECHILD = 112;

  private static final int LAYOUT_TEMPLATEITEMLOGOTYPEROOT = 113;

  private static final int LAYOUT_TEMPLATEITEMTEMPLATELOCAL = 114;

  private static final int LAYOUT_TEMPLATEITEMTEMPLATENET = 115;

  private static final int LAYOUT_TYPESELECTITEM = 116;

  private static final int LAYOUT_TYPESELECTPOPUP = 117;

  private static final int LAYOUT_USERACCOUNTBINDCONTACTACTIVITY = 118;

  private static final int LAYOUT_USERACCOUNTBINDTHIRDACTIVITY = 119;

  private static final int LAYOUT_USERACCOUNTFORGETACTIVITY = 120;

  private static final int LAYOUT_USERACCOUNTLOGINACTIVITY = 121;

  private static final int LAYOUT_USERACCOUNTMANAGEACTIVITY = 122;

  private static final int LAYOUT_USERACCOUNTREGISTERACTIVITY = 123;

  private static final int LAYOUT_USERACCOUNTVIPACITIVITY = 124;

  private static final int LAYOUT_USERACCOUNTVIPEXPANSIONITEM = 125;

  private static final int LAYOUT_USERACCOUNTVIPRIGHTITEM = 126;

  private static final int LAYOUT_USERACCOUNTVIPSERVICEITEM = 127;

  private static final int LAYOUT_USERACTIVITYACCOUNTLOGOUT = 128;

  private static final int LAYOUT_USERACTIVITYCLOUDFILEUPLOAD = 129;

  private static final int LAYOUT_USERCLOUDACTIVITY = 130;

  private static final int LAYOUT_USERCLOUDMANAGERACTIVITY = 131;

  private static final int LAYOUT_USERDIALOGFILEOPERATION = 132;

  private static final int LAYOUT_USERDIALOGUPLOADTIP = 133;

  private static final int LAYOUT_USERDIALOGVERIFICATIONCODE = 134;

  private static final int LAYOUT_USERFEEDBACKACTIVITY = 135;

  private static final int LAYOUT_USERITEMCLOUD = 136;

  private static final int LAYOUT_USERITEMCLOUDMANAGER = 137;

  private static final int LAYOUT_USERITEMFOLDER = 138;

  private static final int LAYOUT_USERITEMPRODUCT = 139;

  private static final int LAYOUT_USERITEMPRODUCTPRINT = 140;

  private static final int LAYOUT_USERITEMPRODUCTTEMPLATE = 141;

  private static final int LAYOUT_USERMINEFRAGMENT = 142;

  private static final int LAYOUT_USERSETTINGSACTIVITY = 143;

  private static final int LAYOUT_USERSWITCHLANGUAGEACTIVITY = 144;

  /**
   * 145 is the highest id and matches the capacity given to both lookup tables. (145 - 1) / 50 = 2
   * keeps it in the last bucket. An id of 151 or more would give bucket 3, which getDataBinder has
   * no case for, so such a layout would silently bind to null.
   */
  private static final int LAYOUT_WEBACTIVITY = 145;

  /**
   * Maps an R.layout resource id to the internal id above, and is sized for the 145 puts in the
   * static block. A resource id that was never put reads back as 0, which getDataBinder takes to
   * mean the layout is unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // layout left out of these puts makes getDataBinder return null for it, even if a case for its
    // id exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_space_purchase_record, LAYOUT_ACTIVITYCLOUDSPACEPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_device, LAYOUT_ACTIVITYCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_login, LAYOUT_ACTIVITYFASTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_print, LAYOUT_ACTIVITYIMAGEPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_print_show, LAYOUT_ACTIVITYIMAGEPRINTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_setting, LAYOUT_ACTIVITYPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_connect_device, LAYOUT_ACTIVITYPRINTERCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_distribution_network, LAYOUT_ACTIVITYPRINTERDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_add_data, LAYOUT_ACTIVITYPRODUCTADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_change_data, LAYOUT_ACTIVITYPRODUCTCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_excel_import, LAYOUT_ACTIVITYPRODUCTEXCELIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_print, LAYOUT_ACTIVITYPRODUCTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_template, LAYOUT_ACTIVITYPRODUCTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products_preview, LAYOUT_ACTIVITYPRODUCTSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_exchange, LAYOUT_ACTIVITYVIPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_expansion, LAYOUT_ACTIVITYVIPEXPANSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_activity, LAYOUT_ADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_connect_bottom_view, LAYOUT_BASEDIALOGCONNECTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_custom_list, LAYOUT_BASEDIALOGCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_download_app, LAYOUT_BASEDIALOGDOWNLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share, LAYOUT_BASEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_tag_attribute, LAYOUT_BASEDIALOGTAGATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_uniapp_tip, LAYOUT_BASEDIALOGUNIAPPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_update_item, LAYOUT_BASEDIALOGUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_upload_tip, LAYOUT_BASEDIALOGUPLOADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_cloud_print_connect, LAYOUT_BASEFRAGMENTCLOUDPRINTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_tip, LAYOUT_DIALOGPRINTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_distribution_network, LAYOUT_DIALOGPRINTERDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_cloud_image, LAYOUT_EDITACTIVITYCLOUDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_double_color_print_tip, LAYOUT_EDITACTIVITYDOUBLECOLORPRINTTIP);
    // edit_activity_excel maps to 33 and edit_activity_excel_android_r to 34. Their tags differ
    // only by the _android_r part, so each tag check keeps the two layouts apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_excel, LAYOUT_EDITACTIVITYEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_excel_android_r, LAYOUT_EDITACTIVITYEXCELANDROIDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_label_edit, LAYOUT_EDITACTIVITYLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_take_picture, LAYOUT_EDITACTIVITYTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_take_picture_ocr_result, LAYOUT_EDITACTIVITYTAKEPICTUREOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_voice_ocr_result, LAYOUT_EDITACTIVITYVOICEOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_bar_code, LAYOUT_EDITFRAGMENTATTRIBUTEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_date_time, LAYOUT_EDITFRAGMENTATTRIBUTEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_image, LAYOUT_EDITFRAGMENTATTRIBUTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_label, LAYOUT_EDITFRAGMENTATTRIBUTELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_line, LAYOUT_EDITFRAGMENTATTRIBUTELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_qr_code, LAYOUT_EDITFRAGMENTATTRIBUTEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_shape, LAYOUT_EDITFRAGMENTATTRIBUTESHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_table, LAYOUT_EDITFRAGMENTATTRIBUTETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_text, LAYOUT_EDITFRAGMENTATTRIBUTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_align, LAYOUT_EDITFRAGMENTMENUALIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_attribute, LAYOUT_EDITFRAGMENTMENUATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_insert, LAYOUT_EDITFRAGMENTMENUINSERT);
    // edit_fragment_menu_insert_item maps to 51, the first id that routes to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_insert_item, LAYOUT_EDITFRAGMENTMENUINSERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_item_image, LAYOUT_EDITITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_item_two_color, LAYOUT_EDITITEMTWOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_label_settings_activity, LAYOUT_EDITLABELSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_operation_item, LAYOUT_EDITOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_operation_popup, LAYOUT_EDITOPERATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_activity, LAYOUT_ERRORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_add, LAYOUT_FRAGMENTPRINTERADD);
    // The evteren_ layouts map onto the LAYOUT_HMARK constants 61 to 63. The case labels use the
    // constant names, while the tag strings use the layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_activity_fast_print, LAYOUT_HMARKACTIVITYFASTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_fragment_home_new, LAYOUT_HMARKFRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_item_home_history, LAYOUT_HMARKITEMHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intent_receiver_activity, LAYOUT_INTENTRECEIVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_group, LAYOUT_ITEMAPPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_space_purchase_record, LAYOUT_ITEMCLOUDSPACEPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_layer, LAYOUT_ITEMEDITLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_invalidate_activity, LAYOUT_LOGININVALIDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_label_size, LAYOUT_POPUPCHANGELABELSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_activity_connect, LAYOUT_PRINTACTIVITYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_dialog_preview_custom, LAYOUT_PRINTDIALOGPREVIEWCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_dialog_preview_item, LAYOUT_PRINTDIALOGPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_fragment_pdf_preview, LAYOUT_PRINTFRAGMENTPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_item_bluetooth_device, LAYOUT_PRINTITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_range_select, LAYOUT_PRINTRANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_range_select_item, LAYOUT_PRINTRANGESELECTITEM);
    // print_range_select_item_2 maps to 79. Its tag later reads
    // "layout/print_range_select_item_2_0", which is the layout name plus a trailing _0, so the
    // tag cannot be cut at its last underscore to recover the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_range_select_item_2, LAYOUT_PRINTRANGESELECTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_change_data, LAYOUT_PRODUCTITEMCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_template_activity, LAYOUT_RECOMMENDTEMPLATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_template_item, LAYOUT_RECOMMENDTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity_content, LAYOUT_SCANACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_code_activity, LAYOUT_SCANCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_code_activity_result, LAYOUT_SCANCODEACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_app_fragment, LAYOUT_TABAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_acitivty_logo, LAYOUT_TEMPLATEACITIVTYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_data_list, LAYOUT_TEMPLATEACTIVITYDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_add_data, LAYOUT_TEMPLATEACTIVITYDATABASEADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_change, LAYOUT_TEMPLATEACTIVITYDATABASECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_change_data, LAYOUT_TEMPLATEACTIVITYDATABASECHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_search_print, LAYOUT_TEMPLATEACTIVITYDATABASESEARCHPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_template_open, LAYOUT_TEMPLATEACTIVITYTEMPLATEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_variable_template_public, LAYOUT_TEMPLATEACTIVITYVARIABLETEMPLATEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_item_open_filter_label, LAYOUT_TEMPLATEDIALOGITEMOPENFILTERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_item_open_filter_model, LAYOUT_TEMPLATEDIALOGITEMOPENFILTERMODEL);
    // The keys follow the layout names exactly as spelled, including template_dialog_open_fliter,
    // so any renaming has to change the resource, this put, the tag literal and
    // InnerLayoutIdLookup together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_open_fliter, LAYOUT_TEMPLATEDIALOGOPENFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_open_fliter_model, LAYOUT_TEMPLATEDIALOGOPENFLITERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_share, LAYOUT_TEMPLATEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_template_manager, LAYOUT_TEMPLATEDIALOGTEMPLATEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_template_cloud, LAYOUT_TEMPLATEFRAGMENTTEMPLATECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_template_local, LAYOUT_TEMPLATEFRAGMENTTEMPLATELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_change_data, LAYOUT_TEMPLATEITEMCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_database_detail, LAYOUT_TEMPLATEITEMDATABASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group, LAYOUT_TEMPLATEITEMGROUP);
    // The numbered group layouts _1 to _3 map to 107 to 109, right after the plain
    // template_item_group at 106.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group_1, LAYOUT_TEMPLATEITEMGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group_2, LAYOUT_TEMPLATEITEMGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group_3, LAYOUT_TEMPLATEITEMGROUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_history, LAYOUT_TEMPLATEITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_logo_content, LAYOUT_TEMPLATEITEMLOGOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_logo_type_child, LAYOUT_TEMPLATEITEMLOGOTYPECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_logo_type_root, LAYOUT_TEMPLATEITEMLOGOTYPEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_template_local, LAYOUT_TEMPLATEITEMTEMPLATELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_template_net, LAYOUT_TEMPLATEITEMTEMPLATENET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_select_item, LAYOUT_TYPESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_select_pop_up, LAYOUT_TYPESELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_bind_contact_activity, LAYOUT_USERACCOUNTBINDCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_bind_third_activity, LAYOUT_USERACCOUNTBINDTHIRDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_forget_activity, LAYOUT_USERACCOUNTFORGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_login_activity, LAYOUT_USERACCOUNTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_manage_activity, LAYOUT_USERACCOUNTMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_register_activity, LAYOUT_USERACCOUNTREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_acitivity, LAYOUT_USERACCOUNTVIPACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_expansion_item, LAYOUT_USERACCOUNTVIPEXPANSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_right_item, LAYOUT_USERACCOUNTVIPRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_service_item, LAYOUT_USERACCOUNTVIPSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_logout, LAYOUT_USERACTIVITYACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cloud_file_upload, LAYOUT_USERACTIVITYCLOUDFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_cloud_activity, LAYOUT_USERCLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_cloud_manager_activity, LAYOUT_USERCLOUDMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_file_operation, LAYOUT_USERDIALOGFILEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_upload_tip, LAYOUT_USERDIALOGUPLOADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_verification_code, LAYOUT_USERDIALOGVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_feedback_activity, LAYOUT_USERFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_cloud, LAYOUT_USERITEMCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_cloud_manager, LAYOUT_USERITEMCLOUDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_folder, LAYOUT_USERITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_product, LAYOUT_USERITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_product_print, LAYOUT_USERITEMPRODUCTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_product_template, LAYOUT_USERITEMPRODUCTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_mine_fragment, LAYOUT_USERMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_activity, LAYOUT_USERSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_switch_language_activity, LAYOUT_USERSWITCHLANGUAGEACTIVITY);
    // This is the last of the 145 entries: web_activity maps to 145, the top of the range that the
    // bucket switch in getDataBinder covers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity, LAYOUT_WEBACTIVITY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string of
   * its own layout and otherwise throws IllegalArgumentException, so a view inflated from one
   * layout is never wrapped in another layout's binding class. The comparison calls equals on the
   * string literal, so a tag that is not a String, or is null, just fails the check instead of
   * causing a cast or null error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case order inside the switch does not matter, since cases are matched by value. An id
    // outside 1 to 50 matches no case and reaches the null return at the end.
    switch(internalId) {
      // Id 1 gives bucket (1 - 1) / 50 = 0, so getDataBinder sends
      // activity_cloud_space_purchase_record here.
      case  LAYOUT_ACTIVITYCLOUDSPACEPURCHASERECORD: {
        if ("layout/activity_cloud_space_purchase_record_0".equals(tag)) {
          return new ActivityCloudSpacePurchaseRecordBindingImpl(component, view);
        }
        // Reached when the id names activity_cloud_space_purchase_record but the tag names
        // something else. The message prints the received tag, for example "Received:
        // layout/item_app_0", which shows which layout the view really came from.
        throw new IllegalArgumentException("The tag for activity_cloud_space_purchase_record is invalid. Received: " + tag);
      }
      // Id 2, bucket 0; this is the activity_connect_device branch.
      case  LAYOUT_ACTIVITYCONNECTDEVICE: {
        if ("layout/activity_connect_device_0".equals(tag)) {
          return new ActivityConnectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_device is invalid. Received: " + tag);
      }
      // Id 3, bucket (3 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFASTLOGIN: {
        if ("layout/activity_fast_login_0".equals(tag)) {
          return new ActivityFastLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_login is invalid. Received: " + tag);
      }
      // Id 4, bucket 0. The similar activity_image_print_show has id 5, and its tag differs, so
      // the two never share a binding.
      case  LAYOUT_ACTIVITYIMAGEPRINT: {
        if ("layout/activity_image_print_0".equals(tag)) {
          return new ActivityImagePrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_print is invalid. Received: " + tag);
      }
      // Id 5, bucket 0; the tag must carry the _show part before the trailing _0.
      case  LAYOUT_ACTIVITYIMAGEPRINTSHOW: {
        if ("layout/activity_image_print_show_0".equals(tag)) {
          return new ActivityImagePrintShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_print_show is invalid. Received: " + tag);
      }
      // Id 6, bucket (6 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPRINTSETTING: {
        if ("layout/activity_print_setting_0".equals(tag)) {
          return new ActivityPrintSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_setting is invalid. Received: " + tag);
      }
      // Id 7, bucket 0; this is for activity_printer_connect_device, not activity_connect_device,
      // which is id 2.
      case  LAYOUT_ACTIVITYPRINTERCONNECTDEVICE: {
        if ("layout/activity_printer_connect_device_0".equals(tag)) {
          return new ActivityPrinterConnectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_connect_device is invalid. Received: " + tag);
      }
      // Id 8, bucket 0. The dialog layout with the same suffix has its own id, 30.
      case  LAYOUT_ACTIVITYPRINTERDISTRIBUTIONNETWORK: {
        if ("layout/activity_printer_distribution_network_0".equals(tag)) {
          return new ActivityPrinterDistributionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_distribution_network is invalid. Received: " + tag);
      }
      // Id 9, bucket (9 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPRODUCTADDDATA: {
        if ("layout/activity_product_add_data_0".equals(tag)) {
          return new ActivityProductAddDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_add_data is invalid. Received: " + tag);
      }
      // Id 10, bucket 0.
      case  LAYOUT_ACTIVITYPRODUCTCHANGEDATA: {
        if ("layout/activity_product_change_data_0".equals(tag)) {
          return new ActivityProductChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_change_data is invalid. Received: " + tag);
      }
      // Id 11, bucket 0.
      case  LAYOUT_ACTIVITYPRODUCTEXCELIMPORT: {
        if ("layout/activity_product_excel_import_0".equals(tag)) {
          return new ActivityProductExcelImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_excel_import is invalid. Received: " + tag);
      }
      // Id 12, bucket (12 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPRODUCTINFO: {
        if ("layout/activity_product_info_0".equals(tag)) {
          return new ActivityProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      // Id 13, bucket 0.
      case  LAYOUT_ACTIVITYPRODUCTPRINT: {
        if ("layout/activity_product_print_0".equals(tag)) {
          return new ActivityProductPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_print is invalid. Received: " + tag);
      }
      // Id 14, bucket 0.
      case  LAYOUT_ACTIVITYPRODUCTTEMPLATE: {
        if ("layout/activity_product_template_0".equals(tag)) {
          return new ActivityProductTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_template is invalid. Received: " + tag);
      }
      // Id 15, bucket 0; note the plural "products" in both the tag and the class name.
      case  LAYOUT_ACTIVITYPRODUCTSPREVIEW: {
        if ("layout/activity_products_preview_0".equals(tag)) {
          return new ActivityProductsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products_preview is invalid. Received: " + tag);
      }
      // Id 16, bucket (16 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYVIPEXCHANGE: {
        if ("layout/activity_vip_exchange_0".equals(tag)) {
          return new ActivityVipExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_exchange is invalid. Received: " + tag);
      }
      // Id 17, bucket 0.
      case  LAYOUT_ACTIVITYVIPEXPANSION: {
        if ("layout/activity_vip_expansion_0".equals(tag)) {
          return new ActivityVipExpansionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_expansion is invalid. Received: " + tag);
      }
      // Id 18, bucket 0. This is the activity_webview branch; web_activity is a separate layout
      // with id 145, handled in the third helper.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 19, bucket (19 - 1) / 50 = 0.
      case  LAYOUT_ADACTIVITY: {
        if ("layout/ad_activity_0".equals(tag)) {
          return new AdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_activity is invalid. Received: " + tag);
      }
      // Id 20, bucket 0; the first of the base_dialog_ layouts, which run to id 27.
      case  LAYOUT_BASEDIALOGCONNECTBOTTOMVIEW: {
        if ("layout/base_dialog_connect_bottom_view_0".equals(tag)) {
          return new BaseDialogConnectBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_connect_bottom_view is invalid. Received: " + tag);
      }
      // Id 21, bucket 0.
      case  LAYOUT_BASEDIALOGCUSTOMLIST: {
        if ("layout/base_dialog_custom_list_0".equals(tag)) {
          return new BaseDialogCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_custom_list is invalid. Received: " + tag);
      }
      // Id 22, bucket (22 - 1) / 50 = 0.
      case  LAYOUT_BASEDIALOGDOWNLOADAPP: {
        if ("layout/base_dialog_download_app_0".equals(tag)) {
          return new BaseDialogDownloadAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_download_app is invalid. Received: " + tag);
      }
      // Id 23, bucket 0. template_dialog_share is a different layout, with id 100.
      case  LAYOUT_BASEDIALOGSHARE: {
        if ("layout/base_dialog_share_0".equals(tag)) {
          return new BaseDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_share is invalid. Received: " + tag);
      }
      // Id 24, bucket 0.
      case  LAYOUT_BASEDIALOGTAGATTRIBUTE: {
        if ("layout/base_dialog_tag_attribute_0".equals(tag)) {
          return new BaseDialogTagAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_tag_attribute is invalid. Received: " + tag);
      }
      // Id 25, bucket (25 - 1) / 50 = 0.
      case  LAYOUT_BASEDIALOGUNIAPPTIP: {
        if ("layout/base_dialog_uniapp_tip_0".equals(tag)) {
          return new BaseDialogUniappTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_uniapp_tip is invalid. Received: " + tag);
      }
      // Id 26, bucket 0.
      case  LAYOUT_BASEDIALOGUPDATEITEM: {
        if ("layout/base_dialog_update_item_0".equals(tag)) {
          return new BaseDialogUpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_update_item is invalid. Received: " + tag);
      }
      // Id 27, bucket 0. user_dialog_upload_tip is a separate layout, with id 133.
      case  LAYOUT_BASEDIALOGUPLOADTIP: {
        if ("layout/base_dialog_upload_tip_0".equals(tag)) {
          return new BaseDialogUploadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_upload_tip is invalid. Received: " + tag);
      }
      // Id 28, bucket (28 - 1) / 50 = 0.
      case  LAYOUT_BASEFRAGMENTCLOUDPRINTCONNECT: {
        if ("layout/base_fragment_cloud_print_connect_0".equals(tag)) {
          return new BaseFragmentCloudPrintConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_cloud_print_connect is invalid. Received: " + tag);
      }
      // Id 29, bucket 0.
      case  LAYOUT_DIALOGPRINTTIP: {
        if ("layout/dialog_print_tip_0".equals(tag)) {
          return new DialogPrintTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_tip is invalid. Received: " + tag);
      }
      // Id 30, bucket 0; the dialog form, distinct from the activity layout with id 8.
      case  LAYOUT_DIALOGPRINTERDISTRIBUTIONNETWORK: {
        if ("layout/dialog_printer_distribution_network_0".equals(tag)) {
          return new DialogPrinterDistributionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_printer_distribution_network is invalid. Received: " + tag);
      }
      // Id 31, bucket (31 - 1) / 50 = 0; the first of the edit_activity_ layouts.
      case  LAYOUT_EDITACTIVITYCLOUDIMAGE: {
        if ("layout/edit_activity_cloud_image_0".equals(tag)) {
          return new EditActivityCloudImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_cloud_image is invalid. Received: " + tag);
      }
      // Id 32, bucket 0.
      case  LAYOUT_EDITACTIVITYDOUBLECOLORPRINTTIP: {
        if ("layout/edit_activity_double_color_print_tip_0".equals(tag)) {
          return new EditActivityDoubleColorPrintTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_double_color_print_tip is invalid. Received: " + tag);
      }
      // Id 33, bucket 0. The tag "layout/edit_activity_excel_0" does not equal the _android_r tag,
      // so id 34 never reaches this branch.
      case  LAYOUT_EDITACTIVITYEXCEL: {
        if ("layout/edit_activity_excel_0".equals(tag)) {
          return new EditActivityExcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_excel is invalid. Received: " + tag);
      }
      // Id 34, bucket (34 - 1) / 50 = 0.
      case  LAYOUT_EDITACTIVITYEXCELANDROIDR: {
        if ("layout/edit_activity_excel_android_r_0".equals(tag)) {
          return new EditActivityExcelAndroidRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_excel_android_r is invalid. Received: " + tag);
      }
      // Id 35, bucket 0.
      case  LAYOUT_EDITACTIVITYLABELEDIT: {
        if ("layout/edit_activity_label_edit_0".equals(tag)) {
          return new EditActivityLabelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_label_edit is invalid. Received: " + tag);
      }
      // Id 36, bucket 0.
      case  LAYOUT_EDITACTIVITYTAKEPICTURE: {
        if ("layout/edit_activity_take_picture_0".equals(tag)) {
          return new EditActivityTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_take_picture is invalid. Received: " + tag);
      }
      // Id 37, bucket (37 - 1) / 50 = 0.
      case  LAYOUT_EDITACTIVITYTAKEPICTUREOCRRESULT: {
        if ("layout/edit_activity_take_picture_ocr_result_0".equals(tag)) {
          return new EditActivityTakePictureOcrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_take_picture_ocr_result is invalid. Received: " + tag);
      }
      // Id 38, bucket 0.
      case  LAYOUT_EDITACTIVITYVOICEOCRRESULT: {
        if ("layout/edit_activity_voice_ocr_result_0".equals(tag)) {
          return new EditActivityVoiceOcrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_voice_ocr_result is invalid. Received: " + tag);
      }
      // Id 39, bucket 0; the first of the nine edit_fragment_attribute_ layouts, ids 39 to 47.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEBARCODE: {
        if ("layout/edit_fragment_attribute_bar_code_0".equals(tag)) {
          return new EditFragmentAttributeBarCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_bar_code is invalid. Received: " + tag);
      }
      // Id 40, bucket (40 - 1) / 50 = 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEDATETIME: {
        if ("layout/edit_fragment_attribute_date_time_0".equals(tag)) {
          return new EditFragmentAttributeDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_date_time is invalid. Received: " + tag);
      }
      // Id 41, bucket 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEIMAGE: {
        if ("layout/edit_fragment_attribute_image_0".equals(tag)) {
          return new EditFragmentAttributeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_image is invalid. Received: " + tag);
      }
      // Id 42, bucket 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTELABEL: {
        if ("layout/edit_fragment_attribute_label_0".equals(tag)) {
          return new EditFragmentAttributeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_label is invalid. Received: " + tag);
      }
      // Id 43, bucket (43 - 1) / 50 = 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTELINE: {
        if ("layout/edit_fragment_attribute_line_0".equals(tag)) {
          return new EditFragmentAttributeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_line is invalid. Received: " + tag);
      }
      // Id 44, bucket 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEQRCODE: {
        if ("layout/edit_fragment_attribute_qr_code_0".equals(tag)) {
          return new EditFragmentAttributeQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_qr_code is invalid. Received: " + tag);
      }
      // Id 45, bucket 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTESHAPE: {
        if ("layout/edit_fragment_attribute_shape_0".equals(tag)) {
          return new EditFragmentAttributeShapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_shape is invalid. Received: " + tag);
      }
      // Id 46, bucket (46 - 1) / 50 = 0.
      case  LAYOUT_EDITFRAGMENTATTRIBUTETABLE: {
        if ("layout/edit_fragment_attribute_table_0".equals(tag)) {
          return new EditFragmentAttributeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_table is invalid. Received: " + tag);
      }
      // Id 47, bucket 0; the last attribute layout.
      case  LAYOUT_EDITFRAGMENTATTRIBUTETEXT: {
        if ("layout/edit_fragment_attribute_text_0".equals(tag)) {
          return new EditFragmentAttributeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_text is invalid. Received: " + tag);
      }
      // Id 48, bucket 0.
      case  LAYOUT_EDITFRAGMENTMENUALIGN: {
        if ("layout/edit_fragment_menu_align_0".equals(tag)) {
          return new EditFragmentMenuAlignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_align is invalid. Received: " + tag);
      }
      // Id 49, bucket (49 - 1) / 50 = 0.
      case  LAYOUT_EDITFRAGMENTMENUATTRIBUTE: {
        if ("layout/edit_fragment_menu_attribute_0".equals(tag)) {
          return new EditFragmentMenuAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_attribute is invalid. Received: " + tag);
      }
      // Id 50, bucket (50 - 1) / 50 = 0, the last case this helper needs.
      // edit_fragment_menu_insert_item, at 51, already belongs to the next helper.
      case  LAYOUT_EDITFRAGMENTMENUINSERT: {
        if ("layout/edit_fragment_menu_insert_0".equals(tag)) {
          return new EditFragmentMenuInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_insert is invalid. Received: " + tag);
      }
    }
    // null means no binding for this id. With the split in getDataBinder, each id from 1 to 50 has
    // a case above, so this is reached only if a constant is moved without moving its case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same tag check and exception as the
   * first helper. getDataBinder sends an id here when (internalId - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below carries a value from 51 to 100. Putting a case for an id from another
    // bucket here would never be reached.
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1; the first id routed to this helper.
      case  LAYOUT_EDITFRAGMENTMENUINSERTITEM: {
        if ("layout/edit_fragment_menu_insert_item_0".equals(tag)) {
          return new EditFragmentMenuInsertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_insert_item is invalid. Received: " + tag);
      }
      // Id 52, bucket 1.
      case  LAYOUT_EDITITEMIMAGE: {
        if ("layout/edit_item_image_0".equals(tag)) {
          return new EditItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_item_image is invalid. Received: " + tag);
      }
      // Id 53, bucket (53 - 1) / 50 = 1.
      case  LAYOUT_EDITITEMTWOCOLOR: {
        if ("layout/edit_item_two_color_0".equals(tag)) {
          return new EditItemTwoColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_item_two_color is invalid. Received: " + tag);
      }
      // Id 54, bucket 1.
      case  LAYOUT_EDITLABELSETTINGSACTIVITY: {
        if ("layout/edit_label_settings_activity_0".equals(tag)) {
          return new EditLabelSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_label_settings_activity is invalid. Received: " + tag);
      }
      // Id 55, bucket 1.
      case  LAYOUT_EDITOPERATIONITEM: {
        if ("layout/edit_operation_item_0".equals(tag)) {
          return new EditOperationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_operation_item is invalid. Received: " + tag);
      }
      // Id 56, bucket (56 - 1) / 50 = 1.
      case  LAYOUT_EDITOPERATIONPOPUP: {
        if ("layout/edit_operation_popup_0".equals(tag)) {
          return new EditOperationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_operation_popup is invalid. Received: " + tag);
      }
      // Id 57, bucket 1.
      case  LAYOUT_ERRORACTIVITY: {
        if ("layout/error_activity_0".equals(tag)) {
          return new ErrorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_activity is invalid. Received: " + tag);
      }
      // Id 58, bucket 1.
      case  LAYOUT_ERRORDIALOG: {
        if ("layout/error_dialog_0".equals(tag)) {
          return new ErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
      }
      // Id 59, bucket (59 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCONNECT: {
        if ("layout/fragment_connect_0".equals(tag)) {
          return new FragmentConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
      }
      // Id 60, bucket 1.
      case  LAYOUT_FRAGMENTPRINTERADD: {
        if ("layout/fragment_printer_add_0".equals(tag)) {
          return new FragmentPrinterAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_add is invalid. Received: " + tag);
      }
      // Id 61, bucket 1. The case label is LAYOUT_HMARKACTIVITYFASTPRINT, but the tag checked is
      // the evteren_activity_fast_print one.
      case  LAYOUT_HMARKACTIVITYFASTPRINT: {
        if ("layout/evteren_activity_fast_print_0".equals(tag)) {
          return new EvterenActivityFastPrintBindingImpl(component, view);
        }
        // The message names the evteren_ layout, the same name used in the tag, not the constant
        // name.
        throw new IllegalArgumentException("The tag for evteren_activity_fast_print is invalid. Received: " + tag);
      }
      // Id 62, bucket (62 - 1) / 50 = 1.
      case  LAYOUT_HMARKFRAGMENTHOMENEW: {
        if ("layout/evteren_fragment_home_new_0".equals(tag)) {
          return new EvterenFragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_fragment_home_new is invalid. Received: " + tag);
      }
      // Id 63, bucket 1; the last of the three LAYOUT_HMARK ids.
      case  LAYOUT_HMARKITEMHOMEHISTORY: {
        if ("layout/evteren_item_home_history_0".equals(tag)) {
          return new EvterenItemHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_item_home_history is invalid. Received: " + tag);
      }
      // Id 64, bucket 1.
      case  LAYOUT_INTENTRECEIVERACTIVITY: {
        if ("layout/intent_receiver_activity_0".equals(tag)) {
          return new IntentReceiverActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intent_receiver_activity is invalid. Received: " + tag);
      }
      // Id 65, bucket (65 - 1) / 50 = 1. The tag "layout/item_app_0" does not match
      // "layout/item_app_group_0", so id 66 stays separate.
      case  LAYOUT_ITEMAPP: {
        if ("layout/item_app_0".equals(tag)) {
          return new ItemAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
      }
      // Id 66, bucket 1.
      case  LAYOUT_ITEMAPPGROUP: {
        if ("layout/item_app_group_0".equals(tag)) {
          return new ItemAppGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_group is invalid. Received: " + tag);
      }
      // Id 67, bucket 1.
      case  LAYOUT_ITEMCLOUDSPACEPURCHASERECORD: {
        if ("layout/item_cloud_space_purchase_record_0".equals(tag)) {
          return new ItemCloudSpacePurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_space_purchase_record is invalid. Received: " + tag);
      }
      // Id 68, bucket (68 - 1) / 50 = 1.
      case  LAYOUT_ITEMEDITLAYER: {
        if ("layout/item_edit_layer_0".equals(tag)) {
          return new ItemEditLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_layer is invalid. Received: " + tag);
      }
      // Id 69, bucket 1. edit_item_image, at 52, is a separate layout with its own tag.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // Id 70, bucket 1.
      case  LAYOUT_LOGININVALIDATEACTIVITY: {
        if ("layout/login_invalidate_activity_0".equals(tag)) {
          return new LoginInvalidateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_invalidate_activity is invalid. Received: " + tag);
      }
      // Id 71, bucket (71 - 1) / 50 = 1.
      case  LAYOUT_POPUPCHANGELABELSIZE: {
        if ("layout/popup_change_label_size_0".equals(tag)) {
          return new PopupChangeLabelSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_label_size is invalid. Received: " + tag);
      }
      // Id 72, bucket 1.
      case  LAYOUT_PRINTACTIVITYCONNECT: {
        if ("layout/print_activity_connect_0".equals(tag)) {
          return new PrintActivityConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_activity_connect is invalid. Received: " + tag);
      }
      // Id 73, bucket 1.
      case  LAYOUT_PRINTDIALOGPREVIEWCUSTOM: {
        if ("layout/print_dialog_preview_custom_0".equals(tag)) {
          return new PrintDialogPreviewCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_dialog_preview_custom is invalid. Received: " + tag);
      }
      // Id 74, bucket (74 - 1) / 50 = 1.
      case  LAYOUT_PRINTDIALOGPREVIEWITEM: {
        if ("layout/print_dialog_preview_item_0".equals(tag)) {
          return new PrintDialogPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_dialog_preview_item is invalid. Received: " + tag);
      }
      // Id 75, bucket 1.
      case  LAYOUT_PRINTFRAGMENTPDFPREVIEW: {
        if ("layout/print_fragment_pdf_preview_0".equals(tag)) {
          return new PrintFragmentPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_fragment_pdf_preview is invalid. Received: " + tag);
      }
      // Id 76, bucket 1.
      case  LAYOUT_PRINTITEMBLUETOOTHDEVICE: {
        if ("layout/print_item_bluetooth_device_0".equals(tag)) {
          return new PrintItemBluetoothDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_item_bluetooth_device is invalid. Received: " + tag);
      }
      // Id 77, bucket (77 - 1) / 50 = 1.
      case  LAYOUT_PRINTRANGESELECT: {
        if ("layout/print_range_select_0".equals(tag)) {
          return new PrintRangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_range_select is invalid. Received: " + tag);
      }
      // Id 78, bucket 1.
      case  LAYOUT_PRINTRANGESELECTITEM: {
        if ("layout/print_range_select_item_0".equals(tag)) {
          return new PrintRangeSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_range_select_item is invalid. Received: " + tag);
      }
      // Id 79, bucket 1. The required tag ends in "_2_0": _2 belongs to the layout name and _0 is
      // the common suffix.
      case  LAYOUT_PRINTRANGESELECTITEM2: {
        if ("layout/print_range_select_item_2_0".equals(tag)) {
          return new PrintRangeSelectItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_range_select_item_2 is invalid. Received: " + tag);
      }
      // Id 80, bucket (80 - 1) / 50 = 1.
      case  LAYOUT_PRODUCTITEMCHANGEDATA: {
        if ("layout/product_item_change_data_0".equals(tag)) {
          return new ProductItemChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_change_data is invalid. Received: " + tag);
      }
      // Id 81, bucket 1.
      case  LAYOUT_RECOMMENDTEMPLATEACTIVITY: {
        if ("layout/recommend_template_activity_0".equals(tag)) {
          return new RecommendTemplateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_template_activity is invalid. Received: " + tag);
      }
      // Id 82, bucket 1.
      case  LAYOUT_RECOMMENDTEMPLATEITEM: {
        if ("layout/recommend_template_item_0".equals(tag)) {
          return new RecommendTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_template_item is invalid. Received: " + tag);
      }
      // Id 83, bucket (83 - 1) / 50 = 1.
      case  LAYOUT_SCANACTIVITYCONTENT: {
        if ("layout/scan_activity_content_0".equals(tag)) {
          return new ScanActivityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_activity_content is invalid. Received: " + tag);
      }
      // Id 84, bucket 1.
      case  LAYOUT_SCANCODEACTIVITY: {
        if ("layout/scan_code_activity_0".equals(tag)) {
          return new ScanCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_code_activity is invalid. Received: " + tag);
      }
      // Id 85, bucket 1.
      case  LAYOUT_SCANCODEACTIVITYRESULT: {
        if ("layout/scan_code_activity_result_0".equals(tag)) {
          return new ScanCodeActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_code_activity_result is invalid. Received: " + tag);
      }
      // Id 86, bucket (86 - 1) / 50 = 1.
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      // Id 87, bucket 1.
      case  LAYOUT_TABAPPFRAGMENT: {
        if ("layout/tab_app_fragment_0".equals(tag)) {
          return new TabAppFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_app_fragment is invalid. Received: " + tag);
      }
      // Id 88, bucket 1. The tag spells "acitivty" exactly as the layout name does, so it must
      // match character for character.
      case  LAYOUT_TEMPLATEACITIVTYLOGO: {
        if ("layout/template_acitivty_logo_0".equals(tag)) {
          return new TemplateAcitivtyLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_acitivty_logo is invalid. Received: " + tag);
      }
      // Id 89, bucket (89 - 1) / 50 = 1.
      case  LAYOUT_TEMPLATEACTIVITYDATALIST: {
        if ("layout/template_activity_data_list_0".equals(tag)) {
          return new TemplateActivityDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_data_list is invalid. Received: " + tag);
      }
      // Id 90, bucket 1.
      case  LAYOUT_TEMPLATEACTIVITYDATABASEADDDATA: {
        if ("layout/template_activity_database_add_data_0".equals(tag)) {
          return new TemplateActivityDatabaseAddDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_add_data is invalid. Received: " + tag);
      }
      // Id 91, bucket 1. The _change tag and the _change_data tag differ, so ids 91 and 92 never
      // cross.
      case  LAYOUT_TEMPLATEACTIVITYDATABASECHANGE: {
        if ("layout/template_activity_database_change_0".equals(tag)) {
          return new TemplateActivityDatabaseChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_change is invalid. Received: " + tag);
      }
      // Id 92, bucket (92 - 1) / 50 = 1.
      case  LAYOUT_TEMPLATEACTIVITYDATABASECHANGEDATA: {
        if ("layout/template_activity_database_change_data_0".equals(tag)) {
          return new TemplateActivityDatabaseChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_change_data is invalid. Received: " + tag);
      }
      // Id 93, bucket 1.
      case  LAYOUT_TEMPLATEACTIVITYDATABASESEARCHPRINT: {
        if ("layout/template_activity_database_search_print_0".equals(tag)) {
          return new TemplateActivityDatabaseSearchPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_search_print is invalid. Received: " + tag);
      }
      // Id 94, bucket 1.
      case  LAYOUT_TEMPLATEACTIVITYTEMPLATEOPEN: {
        if ("layout/template_activity_template_open_0".equals(tag)) {
          return new TemplateActivityTemplateOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_template_open is invalid. Received: " + tag);
      }
      // Id 95, bucket (95 - 1) / 50 = 1.
      case  LAYOUT_TEMPLATEACTIVITYVARIABLETEMPLATEPUBLIC: {
        if ("layout/template_activity_variable_template_public_0".equals(tag)) {
          return new TemplateActivityVariableTemplatePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_variable_template_public is invalid. Received: " + tag);
      }
      // Id 96, bucket 1.
      case  LAYOUT_TEMPLATEDIALOGITEMOPENFILTERLABEL: {
        if ("layout/template_dialog_item_open_filter_label_0".equals(tag)) {
          return new TemplateDialogItemOpenFilterLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_item_open_filter_label is invalid. Received: " + tag);
      }
      // Id 97, bucket 1.
      case  LAYOUT_TEMPLATEDIALOGITEMOPENFILTERMODEL: {
        if ("layout/template_dialog_item_open_filter_model_0".equals(tag)) {
          return new TemplateDialogItemOpenFilterModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_item_open_filter_model is invalid. Received: " + tag);
      }
      // Id 98, bucket (98 - 1) / 50 = 1.
      case  LAYOUT_TEMPLATEDIALOGOPENFLITER: {
        if ("layout/template_dialog_open_fliter_0".equals(tag)) {
          return new TemplateDialogOpenFliterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_open_fliter is invalid. Received: " + tag);
      }
      // Id 99, bucket 1.
      case  LAYOUT_TEMPLATEDIALOGOPENFLITERMODEL: {
        if ("layout/template_dialog_open_fliter_model_0".equals(tag)) {
          return new TemplateDialogOpenFliterModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_open_fliter_model is invalid. Received: " + tag);
      }
      // Id 100, bucket (100 - 1) / 50 = 1, the last case here. template_dialog_template_manager,
      // at 101, goes to the third helper.
      case  LAYOUT_TEMPLATEDIALOGSHARE: {
        if ("layout/template_dialog_share_0".equals(tag)) {
          return new TemplateDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_share is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so getDataBinder never sees this null for a known
    // layout.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 145, using the same tag-or-throw rule as the other
   * two helpers. getDataBinder sends an id here when (internalId - 1) / 50 is 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 45 ids fall in this bucket, since the ids stop at 145. Ids 146 to 150 would still route
    // here and would fall through to null.
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2; the first case of the third bucket.
      case  LAYOUT_TEMPLATEDIALOGTEMPLATEMANAGER: {
        if ("layout/template_dialog_template_manager_0".equals(tag)) {
          return new TemplateDialogTemplateManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_template_manager is invalid. Received: " + tag);
      }
      // Id 102, bucket 2.
      case  LAYOUT_TEMPLATEFRAGMENTTEMPLATECLOUD: {
        if ("layout/template_fragment_template_cloud_0".equals(tag)) {
          return new TemplateFragmentTemplateCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_template_cloud is invalid. Received: " + tag);
      }
      // Id 103, bucket (103 - 1) / 50 = 2.
      case  LAYOUT_TEMPLATEFRAGMENTTEMPLATELOCAL: {
        if ("layout/template_fragment_template_local_0".equals(tag)) {
          return new TemplateFragmentTemplateLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_template_local is invalid. Received: " + tag);
      }
      // Id 104, bucket 2. product_item_change_data, at 80, is a separate layout with its own tag.
      case  LAYOUT_TEMPLATEITEMCHANGEDATA: {
        if ("layout/template_item_change_data_0".equals(tag)) {
          return new TemplateItemChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_change_data is invalid. Received: " + tag);
      }
      // Id 105, bucket 2.
      case  LAYOUT_TEMPLATEITEMDATABASEDETAIL: {
        if ("layout/template_item_database_detail_0".equals(tag)) {
          return new TemplateItemDatabaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_database_detail is invalid. Received: " + tag);
      }
      // Id 106, bucket (106 - 1) / 50 = 2. The tag "layout/template_item_group_0" is distinct from
      // "layout/template_item_group_1_0", so the plain and numbered group layouts never swap.
      case  LAYOUT_TEMPLATEITEMGROUP: {
        if ("layout/template_item_group_0".equals(tag)) {
          return new TemplateItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group is invalid. Received: " + tag);
      }
      // Id 107, bucket 2.
      case  LAYOUT_TEMPLATEITEMGROUP1: {
        if ("layout/template_item_group_1_0".equals(tag)) {
          return new TemplateItemGroup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group_1 is invalid. Received: " + tag);
      }
      // Id 108, bucket 2.
      case  LAYOUT_TEMPLATEITEMGROUP2: {
        if ("layout/template_item_group_2_0".equals(tag)) {
          return new TemplateItemGroup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group_2 is invalid. Received: " + tag);
      }
      // Id 109, bucket (109 - 1) / 50 = 2.
      case  LAYOUT_TEMPLATEITEMGROUP3: {
        if ("layout/template_item_group_3_0".equals(tag)) {
          return new TemplateItemGroup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group_3 is invalid. Received: " + tag);
      }
      // Id 110, bucket 2.
      case  LAYOUT_TEMPLATEITEMHISTORY: {
        if ("layout/template_item_history_0".equals(tag)) {
          return new TemplateItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_history is invalid. Received: " + tag);
      }
      // Id 111, bucket 2.
      case  LAYOUT_TEMPLATEITEMLOGOCONTENT: {
        if ("layout/template_item_logo_content_0".equals(tag)) {
          return new TemplateItemLogoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_logo_content is invalid. Received: " + tag);
      }
      // Id 112, bucket (112 - 1) / 50 = 2.
      case  LAYOUT_TEMPLATEITEMLOGOTYPECHILD: {
        if ("layout/template_item_logo_type_child_0".equals(tag)) {
          return new TemplateItemLogoTypeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_logo_type_child is invalid. Received: " + tag);
      }
      // Id 113, bucket 2.
      case  LAYOUT_TEMPLATEITEMLOGOTYPEROOT: {
        if ("layout/template_item_logo_type_root_0".equals(tag)) {
          return new TemplateItemLogoTypeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_logo_type_root is invalid. Received: " + tag);
      }
      // Id 114, bucket 2.
      case  LAYOUT_TEMPLATEITEMTEMPLATELOCAL: {
        if ("layout/template_item_template_local_0".equals(tag)) {
          return new TemplateItemTemplateLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_template_local is invalid. Received: " + tag);
      }
      // Id 115, bucket (115 - 1) / 50 = 2.
      case  LAYOUT_TEMPLATEITEMTEMPLATENET: {
        if ("layout/template_item_template_net_0".equals(tag)) {
          return new TemplateItemTemplateNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_template_net is invalid. Received: " + tag);
      }
      // Id 116, bucket 2.
      case  LAYOUT_TYPESELECTITEM: {
        if ("layout/type_select_item_0".equals(tag)) {
          return new TypeSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_select_item is invalid. Received: " + tag);
      }
      // Id 117, bucket 2. The tag keeps the underscore in "pop_up", while the constant name runs
      // the two words together.
      case  LAYOUT_TYPESELECTPOPUP: {
        if ("layout/type_select_pop_up_0".equals(tag)) {
          return new TypeSelectPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_select_pop_up is invalid. Received: " + tag);
      }
      // Id 118, bucket (118 - 1) / 50 = 2; the first of the user_account_ layouts, which run to
      // 127.
      case  LAYOUT_USERACCOUNTBINDCONTACTACTIVITY: {
        if ("layout/user_account_bind_contact_activity_0".equals(tag)) {
          return new UserAccountBindContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_bind_contact_activity is invalid. Received: " + tag);
      }
      // Id 119, bucket 2.
      case  LAYOUT_USERACCOUNTBINDTHIRDACTIVITY: {
        if ("layout/user_account_bind_third_activity_0".equals(tag)) {
          return new UserAccountBindThirdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_bind_third_activity is invalid. Received: " + tag);
      }
      // Id 120, bucket 2.
      case  LAYOUT_USERACCOUNTFORGETACTIVITY: {
        if ("layout/user_account_forget_activity_0".equals(tag)) {
          return new UserAccountForgetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_forget_activity is invalid. Received: " + tag);
      }
      // Id 121, bucket (121 - 1) / 50 = 2.
      case  LAYOUT_USERACCOUNTLOGINACTIVITY: {
        if ("layout/user_account_login_activity_0".equals(tag)) {
          return new UserAccountLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_login_activity is invalid. Received: " + tag);
      }
      // Id 122, bucket 2.
      case  LAYOUT_USERACCOUNTMANAGEACTIVITY: {
        if ("layout/user_account_manage_activity_0".equals(tag)) {
          return new UserAccountManageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_manage_activity is invalid. Received: " + tag);
      }
      // Id 123, bucket 2.
      case  LAYOUT_USERACCOUNTREGISTERACTIVITY: {
        if ("layout/user_account_register_activity_0".equals(tag)) {
          return new UserAccountRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_register_activity is invalid. Received: " + tag);
      }
      // Id 124, bucket (124 - 1) / 50 = 2. The tag spells "acitivity" as the layout name does.
      case  LAYOUT_USERACCOUNTVIPACITIVITY: {
        if ("layout/user_account_vip_acitivity_0".equals(tag)) {
          return new UserAccountVipAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_acitivity is invalid. Received: " + tag);
      }
      // Id 125, bucket 2.
      case  LAYOUT_USERACCOUNTVIPEXPANSIONITEM: {
        if ("layout/user_account_vip_expansion_item_0".equals(tag)) {
          return new UserAccountVipExpansionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_expansion_item is invalid. Received: " + tag);
      }
      // Id 126, bucket 2.
      case  LAYOUT_USERACCOUNTVIPRIGHTITEM: {
        if ("layout/user_account_vip_right_item_0".equals(tag)) {
          return new UserAccountVipRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_right_item is invalid. Received: " + tag);
      }
      // Id 127, bucket (127 - 1) / 50 = 2.
      case  LAYOUT_USERACCOUNTVIPSERVICEITEM: {
        if ("layout/user_account_vip_service_item_0".equals(tag)) {
          return new UserAccountVipServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_service_item is invalid. Received: " + tag);
      }
      // Id 128, bucket 2.
      case  LAYOUT_USERACTIVITYACCOUNTLOGOUT: {
        if ("layout/user_activity_account_logout_0".equals(tag)) {
          return new UserActivityAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_logout is invalid. Received: " + tag);
      }
      // Id 129, bucket 2.
      case  LAYOUT_USERACTIVITYCLOUDFILEUPLOAD: {
        if ("layout/user_activity_cloud_file_upload_0".equals(tag)) {
          return new UserActivityCloudFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cloud_file_upload is invalid. Received: " + tag);
      }
      // Id 130, bucket (130 - 1) / 50 = 2.
      case  LAYOUT_USERCLOUDACTIVITY: {
        if ("layout/user_cloud_activity_0".equals(tag)) {
          return new UserCloudActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_cloud_activity is invalid. Received: " + tag);
      }
      // Id 131, bucket 2.
      case  LAYOUT_USERCLOUDMANAGERACTIVITY: {
        if ("layout/user_cloud_manager_activity_0".equals(tag)) {
          return new UserCloudManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_cloud_manager_activity is invalid. Received: " + tag);
      }
      // Id 132, bucket 2.
      case  LAYOUT_USERDIALOGFILEOPERATION: {
        if ("layout/user_dialog_file_operation_0".equals(tag)) {
          return new UserDialogFileOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_file_operation is invalid. Received: " + tag);
      }
      // Id 133, bucket (133 - 1) / 50 = 2. This is distinct from base_dialog_upload_tip, at 27,
      // because of its different tag.
      case  LAYOUT_USERDIALOGUPLOADTIP: {
        if ("layout/user_dialog_upload_tip_0".equals(tag)) {
          return new UserDialogUploadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_upload_tip is invalid. Received: " + tag);
      }
      // Id 134, bucket 2.
      case  LAYOUT_USERDIALOGVERIFICATIONCODE: {
        if ("layout/user_dialog_verification_code_0".equals(tag)) {
          return new UserDialogVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_verification_code is invalid. Received: " + tag);
      }
      // Id 135, bucket 2.
      case  LAYOUT_USERFEEDBACKACTIVITY: {
        if ("layout/user_feedback_activity_0".equals(tag)) {
          return new UserFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_activity is invalid. Received: " + tag);
      }
      // Id 136, bucket (136 - 1) / 50 = 2.
      case  LAYOUT_USERITEMCLOUD: {
        if ("layout/user_item_cloud_0".equals(tag)) {
          return new UserItemCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_cloud is invalid. Received: " + tag);
      }
      // Id 137, bucket 2.
      case  LAYOUT_USERITEMCLOUDMANAGER: {
        if ("layout/user_item_cloud_manager_0".equals(tag)) {
          return new UserItemCloudManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_cloud_manager is invalid. Received: " + tag);
      }
      // Id 138, bucket 2.
      case  LAYOUT_USERITEMFOLDER: {
        if ("layout/user_item_folder_0".equals(tag)) {
          return new UserItemFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_folder is invalid. Received: " + tag);
      }
      // Id 139, bucket (139 - 1) / 50 = 2.
      case  LAYOUT_USERITEMPRODUCT: {
        if ("layout/user_item_product_0".equals(tag)) {
          return new UserItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_product is invalid. Received: " + tag);
      }
      // Id 140, bucket 2.
      case  LAYOUT_USERITEMPRODUCTPRINT: {
        if ("layout/user_item_product_print_0".equals(tag)) {
          return new UserItemProductPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_product_print is invalid. Received: " + tag);
      }
      // Id 141, bucket 2.
      case  LAYOUT_USERITEMPRODUCTTEMPLATE: {
        if ("layout/user_item_product_template_0".equals(tag)) {
          return new UserItemProductTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_product_template is invalid. Received: " + tag);
      }
      // Id 142, bucket (142 - 1) / 50 = 2.
      case  LAYOUT_USERMINEFRAGMENT: {
        if ("layout/user_mine_fragment_0".equals(tag)) {
          return new UserMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mine_fragment is invalid. Received: " + tag);
      }
      // Id 143, bucket 2.
      case  LAYOUT_USERSETTINGSACTIVITY: {
        if ("layout/user_settings_activity_0".equals(tag)) {
          return new UserSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_activity is invalid. Received: " + tag);
      }
      // Id 144, bucket 2.
      case  LAYOUT_USERSWITCHLANGUAGEACTIVITY: {
        if ("layout/user_switch_language_activity_0".equals(tag)) {
          return new UserSwitchLanguageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_switch_language_activity is invalid. Received: " + tag);
      }
      // Id 145 gives (145 - 1) / 50 = 2; the highest id in the table and the last case.
      case  LAYOUT_WEBACTIVITY: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
    }
    // Covers ids 146 to 150, which also land in bucket 2 but have no layout, along with any id
    // that has no case here.
    return null;
  }

  /**
   * Resolves a single-root layout. It translates the resource id to an internal id, requires a
   * non-null tag on the view, then hands off to the helper chosen by the bucket number. It returns
   * null when the layout is not in this module's table. It throws RuntimeException for an untagged
   * view, and the helpers throw IllegalArgumentException for a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because that is SparseIntArray's default, and the check
    // below then skips straight to returning null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled; 0 is never assigned to a layout, since the constants start at
    // 1.
    if(internalId > 0) {
      // The tag is read once and passed to the helper, which compares it with the expected layout
      // string.
      Object tag = view.getTag();
      // A missing tag is rejected here with RuntimeException, before any bucket is chosen, so a
      // null tag never reaches a helper through this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into blocks of 50: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 150 give 2.
      // For example, id 79 gives (79 - 1) / 50 = 1 and so goes to internalGetViewDataBinding1.
      // Subtracting 1 first keeps 50 and 100 in the lower block.
      switch((internalId - 1) / 50) {
        // Bucket 0 holds ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Bucket 1 holds ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Bucket 2 holds ids 101 to 145. Any larger bucket number has no case and falls to the
        // final null.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // This is the result for a layout this mapper does not list, and also for a bucket number
    // above 2.
    return null;
  }

  /**
   * Handles the multi-view form of the request. It checks the table and the first view's tag in
   * the same way as the single-view form, but it returns null on every path and never builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same table lookup as the single-view form, where 0 again means an unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; for a listed layout, a missing tag there throws
      // just as it does for a single root.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for listed layouts whose first view has a tag.
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id, the reverse of the tag checks in the helpers.
   * For example, "layout/item_app_0" gives R.layout.item_app, and passing that id to getDataBinder
   * leads to the item_app case. It returns 0 for a null or unlisted tag, so callers must treat 0
   * as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first use of this nested class starts its class initialisation, so the 145 entries are
    // built on the first tag lookup rather than when the mapper itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found value and maps a miss to 0, the same "unknown" value that the internal-id
    // table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name, for example 5 into "item". Ids outside 0 to
   * 15 are not in the table, so SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout tags, the holder class and its table are created on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list each time it is called, holding one new mapper instance for each of four
   * libraries, in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper added is the one from the base data-binding adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder for the variable-name table. It is a separate static class so that the table is
   * only built when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The table is sized 16 for the sixteen entries, keyed 0 through 15 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 is "_all", ahead of the named variables, which run from 1 to 15 in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      // The click-related names are separate entries: click is 2, leftClick is 7, rightClick is 12
      // and scrollClick is 13. Each id returns only its own name.
      sKeys.put(2, "click");
      sKeys.put(3, "content");
      sKeys.put(4, "header");
      sKeys.put(5, "item");
      sKeys.put(6, "label");
      sKeys.put(7, "leftClick");
      sKeys.put(8, "m");
      sKeys.put(9, "onTouch");
      // ppAdapter and ptAdapter are distinct keys, 10 and 11, next to the plain adapter at 1.
      sKeys.put(10, "ppAdapter");
      sKeys.put(11, "ptAdapter");
      sKeys.put(12, "rightClick");
      sKeys.put(13, "scrollClick");
      // textWatcher is 14, the last name before the final key, 15.
      sKeys.put(14, "textWatcher");
      sKeys.put(15, "vm");
    }
  }

  /**
   * The holder for the tag-to-layout table that getLayoutId reads. Its entries must mirror
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag literals in the helpers one for one, or a tag will
   * resolve to 0 even though binding for it works.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, with 145
     * entries, one for each internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Every key follows the pattern "layout/" plus the layout name plus "_0", the same strings
      // the helpers compare against.
      sKeys.put("layout/activity_cloud_space_purchase_record_0", R.layout.activity_cloud_space_purchase_record);
      sKeys.put("layout/activity_connect_device_0", R.layout.activity_connect_device);
      sKeys.put("layout/activity_fast_login_0", R.layout.activity_fast_login);
      sKeys.put("layout/activity_image_print_0", R.layout.activity_image_print);
      sKeys.put("layout/activity_image_print_show_0", R.layout.activity_image_print_show);
      sKeys.put("layout/activity_print_setting_0", R.layout.activity_print_setting);
      sKeys.put("layout/activity_printer_connect_device_0", R.layout.activity_printer_connect_device);
      sKeys.put("layout/activity_printer_distribution_network_0", R.layout.activity_printer_distribution_network);
      sKeys.put("layout/activity_product_add_data_0", R.layout.activity_product_add_data);
      sKeys.put("layout/activity_product_change_data_0", R.layout.activity_product_change_data);
      sKeys.put("layout/activity_product_excel_import_0", R.layout.activity_product_excel_import);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_product_print_0", R.layout.activity_product_print);
      sKeys.put("layout/activity_product_template_0", R.layout.activity_product_template);
      sKeys.put("layout/activity_products_preview_0", R.layout.activity_products_preview);
      sKeys.put("layout/activity_vip_exchange_0", R.layout.activity_vip_exchange);
      sKeys.put("layout/activity_vip_expansion_0", R.layout.activity_vip_expansion);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/ad_activity_0", R.layout.ad_activity);
      sKeys.put("layout/base_dialog_connect_bottom_view_0", R.layout.base_dialog_connect_bottom_view);
      sKeys.put("layout/base_dialog_custom_list_0", R.layout.base_dialog_custom_list);
      sKeys.put("layout/base_dialog_download_app_0", R.layout.base_dialog_download_app);
      sKeys.put("layout/base_dialog_share_0", R.layout.base_dialog_share);
      sKeys.put("layout/base_dialog_tag_attribute_0", R.layout.base_dialog_tag_attribute);
      sKeys.put("layout/base_dialog_uniapp_tip_0", R.layout.base_dialog_uniapp_tip);
      sKeys.put("layout/base_dialog_update_item_0", R.layout.base_dialog_update_item);
      sKeys.put("layout/base_dialog_upload_tip_0", R.layout.base_dialog_upload_tip);
      sKeys.put("layout/base_fragment_cloud_print_connect_0", R.layout.base_fragment_cloud_print_connect);
      sKeys.put("layout/dialog_print_tip_0", R.layout.dialog_print_tip);
      sKeys.put("layout/dialog_printer_distribution_network_0", R.layout.dialog_printer_distribution_network);
      sKeys.put("layout/edit_activity_cloud_image_0", R.layout.edit_activity_cloud_image);
      sKeys.put("layout/edit_activity_double_color_print_tip_0", R.layout.edit_activity_double_color_print_tip);
      sKeys.put("layout/edit_activity_excel_0", R.layout.edit_activity_excel);
      sKeys.put("layout/edit_activity_excel_android_r_0", R.layout.edit_activity_excel_android_r);
      sKeys.put("layout/edit_activity_label_edit_0", R.layout.edit_activity_label_edit);
      sKeys.put("layout/edit_activity_take_picture_0", R.layout.edit_activity_take_picture);
      sKeys.put("layout/edit_activity_take_picture_ocr_result_0", R.layout.edit_activity_take_picture_ocr_result);
      sKeys.put("layout/edit_activity_voice_ocr_result_0", R.layout.edit_activity_voice_ocr_result);
      sKeys.put("layout/edit_fragment_attribute_bar_code_0", R.layout.edit_fragment_attribute_bar_code);
      sKeys.put("layout/edit_fragment_attribute_date_time_0", R.layout.edit_fragment_attribute_date_time);
      sKeys.put("layout/edit_fragment_attribute_image_0", R.layout.edit_fragment_attribute_image);
      sKeys.put("layout/edit_fragment_attribute_label_0", R.layout.edit_fragment_attribute_label);
      sKeys.put("layout/edit_fragment_attribute_line_0", R.layout.edit_fragment_attribute_line);
      sKeys.put("layout/edit_fragment_attribute_qr_code_0", R.layout.edit_fragment_attribute_qr_code);
      sKeys.put("layout/edit_fragment_attribute_shape_0", R.layout.edit_fragment_attribute_shape);
      sKeys.put("layout/edit_fragment_attribute_table_0", R.layout.edit_fragment_attribute_table);
      sKeys.put("layout/edit_fragment_attribute_text_0", R.layout.edit_fragment_attribute_text);
      sKeys.put("layout/edit_fragment_menu_align_0", R.layout.edit_fragment_menu_align);
      sKeys.put("layout/edit_fragment_menu_attribute_0", R.layout.edit_fragment_menu_attribute);
      sKeys.put("layout/edit_fragment_menu_insert_0", R.layout.edit_fragment_menu_insert);
      // "layout/edit_fragment_menu_insert_item_0" and "layout/edit_fragment_menu_insert_0" are
      // separate keys; neither is a prefix match, because HashMap lookup compares whole strings.
      sKeys.put("layout/edit_fragment_menu_insert_item_0", R.layout.edit_fragment_menu_insert_item);
      sKeys.put("layout/edit_item_image_0", R.layout.edit_item_image);
      sKeys.put("layout/edit_item_two_color_0", R.layout.edit_item_two_color);
      sKeys.put("layout/edit_label_settings_activity_0", R.layout.edit_label_settings_activity);
      sKeys.put("layout/edit_operation_item_0", R.layout.edit_operation_item);
      sKeys.put("layout/edit_operation_popup_0", R.layout.edit_operation_popup);
      sKeys.put("layout/error_activity_0", R.layout.error_activity);
      sKeys.put("layout/error_dialog_0", R.layout.error_dialog);
      sKeys.put("layout/fragment_connect_0", R.layout.fragment_connect);
      sKeys.put("layout/fragment_printer_add_0", R.layout.fragment_printer_add);
      // The evteren_ tags map to their own resources here; the LAYOUT_HMARK names appear only in
      // the internal-id table and the case labels.
      sKeys.put("layout/evteren_activity_fast_print_0", R.layout.evteren_activity_fast_print);
      sKeys.put("layout/evteren_fragment_home_new_0", R.layout.evteren_fragment_home_new);
      sKeys.put("layout/evteren_item_home_history_0", R.layout.evteren_item_home_history);
      sKeys.put("layout/intent_receiver_activity_0", R.layout.intent_receiver_activity);
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_app_group_0", R.layout.item_app_group);
      sKeys.put("layout/item_cloud_space_purchase_record_0", R.layout.item_cloud_space_purchase_record);
      sKeys.put("layout/item_edit_layer_0", R.layout.item_edit_layer);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/login_invalidate_activity_0", R.layout.login_invalidate_activity);
      sKeys.put("layout/popup_change_label_size_0", R.layout.popup_change_label_size);
      sKeys.put("layout/print_activity_connect_0", R.layout.print_activity_connect);
      sKeys.put("layout/print_dialog_preview_custom_0", R.layout.print_dialog_preview_custom);
      sKeys.put("layout/print_dialog_preview_item_0", R.layout.print_dialog_preview_item);
      sKeys.put("layout/print_fragment_pdf_preview_0", R.layout.print_fragment_pdf_preview);
      sKeys.put("layout/print_item_bluetooth_device_0", R.layout.print_item_bluetooth_device);
      sKeys.put("layout/print_range_select_0", R.layout.print_range_select);
      sKeys.put("layout/print_range_select_item_0", R.layout.print_range_select_item);
      // The key for print_range_select_item_2 ends in "_2_0"; looking up
      // "layout/print_range_select_item_2" without the final _0 returns 0.
      sKeys.put("layout/print_range_select_item_2_0", R.layout.print_range_select_item_2);
      sKeys.put("layout/product_item_change_data_0", R.layout.product_item_change_data);
      sKeys.put("layout/recommend_template_activity_0", R.layout.recommend_template_activity);
      sKeys.put("layout/recommend_template_item_0", R.layout.recommend_template_item);
      sKeys.put("layout/scan_activity_content_0", R.layout.scan_activity_content);
      sKeys.put("layout/scan_code_activity_0", R.layout.scan_code_activity);
      sKeys.put("layout/scan_code_activity_result_0", R.layout.scan_code_activity_result);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/tab_app_fragment_0", R.layout.tab_app_fragment);
      sKeys.put("layout/template_acitivty_logo_0", R.layout.template_acitivty_logo);
      sKeys.put("layout/template_activity_data_list_0", R.layout.template_activity_data_list);
      sKeys.put("layout/template_activity_database_add_data_0", R.layout.template_activity_database_add_data);
      sKeys.put("layout/template_activity_database_change_0", R.layout.template_activity_database_change);
      sKeys.put("layout/template_activity_database_change_data_0", R.layout.template_activity_database_change_data);
      sKeys.put("layout/template_activity_database_search_print_0", R.layout.template_activity_database_search_print);
      sKeys.put("layout/template_activity_template_open_0", R.layout.template_activity_template_open);
      sKeys.put("layout/template_activity_variable_template_public_0", R.layout.template_activity_variable_template_public);
      sKeys.put("layout/template_dialog_item_open_filter_label_0", R.layout.template_dialog_item_open_filter_label);
      sKeys.put("layout/template_dialog_item_open_filter_model_0", R.layout.template_dialog_item_open_filter_model);
      sKeys.put("layout/template_dialog_open_fliter_0", R.layout.template_dialog_open_fliter);
      sKeys.put("layout/template_dialog_open_fliter_model_0", R.layout.template_dialog_open_fliter_model);
      sKeys.put("layout/template_dialog_share_0", R.layout.template_dialog_share);
      sKeys.put("layout/template_dialog_template_manager_0", R.layout.template_dialog_template_manager);
      sKeys.put("layout/template_fragment_template_cloud_0", R.layout.template_fragment_template_cloud);
      sKeys.put("layout/template_fragment_template_local_0", R.layout.template_fragment_template_local);
      sKeys.put("layout/template_item_change_data_0", R.layout.template_item_change_data);
      sKeys.put("layout/template_item_database_detail_0", R.layout.template_item_database_detail);
      sKeys.put("layout/template_item_group_0", R.layout.template_item_group);
      // The three numbered group tags each map to their own resource id, next to the plain
      // template_item_group entry above.
      sKeys.put("layout/template_item_group_1_0", R.layout.template_item_group_1);
      sKeys.put("layout/template_item_group_2_0", R.layout.template_item_group_2);
      sKeys.put("layout/template_item_group_3_0", R.layout.template_item_group_3);
      sKeys.put("layout/template_item_history_0", R.layout.template_item_history);
      sKeys.put("layout/template_item_logo_content_0", R.layout.template_item_logo_content);
      sKeys.put("layout/template_item_logo_type_child_0", R.layout.template_item_logo_type_child);
      sKeys.put("layout/template_item_logo_type_root_0", R.layout.template_item_logo_type_root);
      sKeys.put("layout/template_item_template_local_0", R.layout.template_item_template_local);
      sKeys.put("layout/template_item_template_net_0", R.layout.template_item_template_net);
      sKeys.put("layout/type_select_item_0", R.layout.type_select_item);
      sKeys.put("layout/type_select_pop_up_0", R.layout.type_select_pop_up);
      sKeys.put("layout/user_account_bind_contact_activity_0", R.layout.user_account_bind_contact_activity);
      sKeys.put("layout/user_account_bind_third_activity_0", R.layout.user_account_bind_third_activity);
      sKeys.put("layout/user_account_forget_activity_0", R.layout.user_account_forget_activity);
      sKeys.put("layout/user_account_login_activity_0", R.layout.user_account_login_activity);
      sKeys.put("layout/user_account_manage_activity_0", R.layout.user_account_manage_activity);
      sKeys.put("layout/user_account_register_activity_0", R.layout.user_account_register_activity);
      sKeys.put("layout/user_account_vip_acitivity_0", R.layout.user_account_vip_acitivity);
      sKeys.put("layout/user_account_vip_expansion_item_0", R.layout.user_account_vip_expansion_item);
      sKeys.put("layout/user_account_vip_right_item_0", R.layout.user_account_vip_right_item);
      sKeys.put("layout/user_account_vip_service_item_0", R.layout.user_account_vip_service_item);
      sKeys.put("layout/user_activity_account_logout_0", R.layout.user_activity_account_logout);
      sKeys.put("layout/user_activity_cloud_file_upload_0", R.layout.user_activity_cloud_file_upload);
      sKeys.put("layout/user_cloud_activity_0", R.layout.user_cloud_activity);
      sKeys.put("layout/user_cloud_manager_activity_0", R.layout.user_cloud_manager_activity);
      sKeys.put("layout/user_dialog_file_operation_0", R.layout.user_dialog_file_operation);
      sKeys.put("layout/user_dialog_upload_tip_0", R.layout.user_dialog_upload_tip);
      sKeys.put("layout/user_dialog_verification_code_0", R.layout.user_dialog_verification_code);
      sKeys.put("layout/user_feedback_activity_0", R.layout.user_feedback_activity);
      sKeys.put("layout/user_item_cloud_0", R.layout.user_item_cloud);
      sKeys.put("layout/user_item_cloud_manager_0", R.layout.user_item_cloud_manager);
      sKeys.put("layout/user_item_folder_0", R.layout.user_item_folder);
      sKeys.put("layout/user_item_product_0", R.layout.user_item_product);
      sKeys.put("layout/user_item_product_print_0", R.layout.user_item_product_print);
      sKeys.put("layout/user_item_product_template_0", R.layout.user_item_product_template);
      sKeys.put("layout/user_mine_fragment_0", R.layout.user_mine_fragment);
      sKeys.put("layout/user_settings_activity_0", R.layout.user_settings_activity);
      sKeys.put("layout/user_switch_language_activity_0", R.layout.user_switch_language_activity);
      // This is the last of the 145 keys; web_activity here matches internal id 145 and the final
      // case of the third helper.
      sKeys.put("layout/web_activity_0", R.layout.web_activity);
    }
  }
}
