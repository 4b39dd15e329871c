/*
 * Holds the resource ids and activity class name used for a foreground-service notification.
 * Because the constructor is package-private, callers fill it in through the nested Builder. The
 * defaults point at the library's own drawable and strings until they are overridden.
 */
package com.calvitia.positioning;

public class CalvitiaForegroundServiceDetails {

    int smallIcon = R.drawable.logo_calvitia_m;
    int contentTitle = R.string.foreground_service_notification_title;
    int contentText = R.string.foreground_service_notification_content;

    /**
     * Stores the class name rather than the Class object, and stays empty until setActivityClass
     * is called on this object or on its Builder.
     */
    String activityClassName = "";

    CalvitiaForegroundServiceDetails() {

    }

    public int getSmallIcon() {
        return smallIcon;
    }


    public int getContentTitle() {
        return contentTitle;
    }


    public int getContentText() {
        return contentText;
    }


    public String getActivityClassName() {
        return activityClassName;
    }

    /**
     * Passing null throws a NullPointerException from getName.
     */
    public void setActivityClass(Class activityClass) {
        this.activityClassName = activityClass.getName();
    }

    @Override
    public String toString() {
        return "CalvitiaForegroundServiceDetails{" +
                "smallIconRes=" + smallIcon +
                ", contentTitleRes=" + contentTitle +
                ", contentTextRes=" + contentText +
                ", activityClassName=" + activityClassName +
                '}';
    }

    public static class Builder {
        /**
         * The builder changes this one instance, so build returns the same object each time and
         * later setter calls still change it.
         */
        private final CalvitiaForegroundServiceDetails details = new CalvitiaForegroundServiceDetails();

        public Builder setSmallIcon(int smallIcon) {
            details.smallIcon = smallIcon;
            return this;
        }

        public Builder setContentTitle(int contentTitleRes) {
            details.contentTitle = contentTitleRes;
            return this;
        }

        public Builder setContentText(int contentText) {
            details.contentText = contentText;
            return this;
        }

        public Builder setActivityClass(Class activityClass) {
            details.activityClassName = activityClass.getName();
            return this;
        }

        public CalvitiaForegroundServiceDetails build() {
            return details;
        }
    }
}
