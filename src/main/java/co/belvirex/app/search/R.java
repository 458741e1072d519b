package co.belvirex.app.search;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int zxing_framing_rect_height = 1895890944;
        public static final int zxing_framing_rect_width = 1895890945;
        public static final int zxing_possible_result_points = 1895890946;
        public static final int zxing_preview_scaling_strategy = 1895890947;
        public static final int zxing_result_view = 1895890948;
        public static final int zxing_scanner_layout = 1895890949;
        public static final int zxing_use_texture_view = 1895890950;
        public static final int zxing_viewfinder_laser = 1895890951;
        public static final int zxing_viewfinder_mask = 1895890952;

        private attr() {
        }
    }

    public static final class color {
        public static final int zxing_custom_possible_result_points = 1895956480;
        public static final int zxing_custom_result_view = 1895956481;
        public static final int zxing_custom_viewfinder_laser = 1895956482;
        public static final int zxing_custom_viewfinder_mask = 1895956483;
        public static final int zxing_possible_result_points = 1895956484;
        public static final int zxing_result_view = 1895956485;
        public static final int zxing_status_text = 1895956486;
        public static final int zxing_transparent = 1895956487;
        public static final int zxing_viewfinder_laser = 1895956488;
        public static final int zxing_viewfinder_mask = 1895956489;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_round_corners_wild_sand = 1896022016;
        public static final int ic_barcode_scanner = 1896022017;
        public static final int ic_camera_white = 1896022018;
        public static final int ic_gallery_white = 1896022019;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anchorsLayout = 1896087552;
        public static final int backImageView = 1896087553;
        public static final int barcodeImageView = 1896087554;
        public static final int barcodeScannerLayout = 1896087555;
        public static final int barcodeView = 1896087556;
        public static final int buttonLayout = 1896087557;
        public static final int cardView = 1896087558;
        public static final int centerCrop = 1896087559;
        public static final int closeImageView = 1896087560;
        public static final int container = 1896087561;
        public static final int containerScrollView = 1896087562;
        public static final int editText = 1896087563;
        public static final int featureDescriptionTextView = 1896087564;
        public static final int feedDescriptionTextView = 1896087565;
        public static final int fitCenter = 1896087566;
        public static final int fitXY = 1896087567;
        public static final int itemNameTextView = 1896087568;
        public static final int itemPriceTextView = 1896087569;
        public static final int photoImageView = 1896087570;
        public static final int photoSearchImageView = 1896087571;
        public static final int photoSearchLayout = 1896087572;
        public static final int popup = 1896087573;
        public static final int productImageImageView = 1896087574;
        public static final int productsRecyclerView = 1896087575;
        public static final int progress = 1896087576;
        public static final int progressIndicator = 1896087577;
        public static final int recommendationsRecyclerView = 1896087578;
        public static final int recyclerView = 1896087579;
        public static final int replaceImageLayout = 1896087580;
        public static final int searchBar = 1896087581;
        public static final int searchEmptyStateView = 1896087582;
        public static final int searchIcon = 1896087583;
        public static final int searchRecommendationsView = 1896087584;
        public static final int searchTermTextView = 1896087585;
        public static final int selectPhotoButton = 1896087586;
        public static final int sortSpinner = 1896087587;
        public static final int takePhotoButton = 1896087588;
        public static final int titleTextView = 1896087589;
        public static final int toolbar = 1896087590;
        public static final int zxing_back_button = 1896087591;
        public static final int zxing_barcode_scanner = 1896087592;
        public static final int zxing_barcode_surface = 1896087593;
        public static final int zxing_camera_closed = 1896087594;
        public static final int zxing_camera_error = 1896087595;
        public static final int zxing_decode = 1896087596;
        public static final int zxing_decode_failed = 1896087597;
        public static final int zxing_decode_succeeded = 1896087598;
        public static final int zxing_possible_result_points = 1896087599;
        public static final int zxing_preview_failed = 1896087600;
        public static final int zxing_prewiew_size_ready = 1896087601;
        public static final int zxing_status_view = 1896087602;
        public static final int zxing_viewfinder_view = 1896087603;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_barcode_scanner = 1896153088;
        public static final int activity_photo_search = 1896153089;
        public static final int activity_photo_search_results = 1896153090;
        public static final int activity_search = 1896153091;
        public static final int item_product_search = 1896153092;
        public static final int item_search_bar = 1896153093;
        public static final int item_search_recommendation = 1896153094;
        public static final int item_spinner_selected = 1896153095;
        public static final int view_photo_search_embedded_popup = 1896153096;
        public static final int view_search_bar = 1896153097;
        public static final int view_search_recommendations = 1896153098;
        public static final int zxing_barcode_scanner = 1896153099;
        public static final int zxing_capture = 1896153100;

        private layout() {
        }
    }

    public static final class raw {
        public static final int zxing_beep = 1896218624;

        private raw() {
        }
    }

    public static final class string {
        public static final int zxing_app_name = 1896284160;
        public static final int zxing_button_ok = 1896284161;
        public static final int zxing_msg_camera_framework_bug = 1896284162;
        public static final int zxing_msg_default_status = 1896284163;

        private string() {
        }
    }

    public static final class style {
        public static final int zxing_CaptureTheme = 1896349696;

        private style() {
        }
    }

    public static final class styleable {
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 1;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 2;
        public static final int zxing_camera_preview_zxing_use_texture_view = 3;
        public static final int zxing_finder_zxing_possible_result_points = 0;
        public static final int zxing_finder_zxing_result_view = 1;
        public static final int zxing_finder_zxing_viewfinder_laser = 2;
        public static final int zxing_finder_zxing_viewfinder_mask = 3;
        public static final int zxing_view_zxing_scanner_layout = 0;
        public static final int[] zxing_camera_preview = {R.attr.zxing_framing_rect_height, R.attr.zxing_framing_rect_width, R.attr.zxing_preview_scaling_strategy, R.attr.zxing_use_texture_view};
        public static final int[] zxing_finder = {R.attr.zxing_possible_result_points, R.attr.zxing_result_view, R.attr.zxing_viewfinder_laser, R.attr.zxing_viewfinder_mask};
        public static final int[] zxing_view = {R.attr.zxing_scanner_layout};

        private styleable() {
        }
    }
}
