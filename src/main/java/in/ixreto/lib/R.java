package in.ixreto.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int error = 2131231017;

        private drawable() {
        }
    }

    public static final class id {
        public static final int container = 2131362526;
        public static final int errorImage = 2131362875;
        public static final int errorLayout = 2131362876;
        public static final int errorView = 2131362880;
        public static final int progressBar = 2131363886;
        public static final int webview = 2131365086;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_payment_webview = 2131558533;

        private layout() {
        }
    }

    public static final class string {
        public static final int error_images = 2131951824;
        public static final int error_message = 2131951825;

        private string() {
        }
    }

    public static final class xml {
        public static final int pg_file_paths = 2132148227;

        private xml() {
        }
    }
}
