/*
 * Gson model of JSON built from an XML layout, in which attributes become keys prefixed with @ and
 * child elements become keys named by their tag. The root holds one RelativeLayout, which holds
 * one LinearLayout and one include. That LinearLayout holds lists of nested LinearLayout and
 * include entries, and each nested LinearLayout holds one EditText and a list of TextView entries.
 * Every attribute value is kept as a string.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XmlBean {

    /**
     * No SerializedName here, so Gson uses the field name itself as the key; it must stay
     * capitalised to match the RelativeLayout tag.
     */
    private RelativeLayoutBean RelativeLayout;
    @SerializedName("@android:layout_width")
    private String layoutWidth;
    @SerializedName("@android:layout_height")
    private String layoutHeight;
    @SerializedName("@android:orientation")
    private String orientation;
    @SerializedName("@xmlns:android")
    private String xmlnsAndroid;

    public RelativeLayoutBean getRelativeLayout() {
        return RelativeLayout;
    }

    public String getLayoutHeight() {
        return layoutHeight;
    }

    public String getLayoutWidth() {
        return layoutWidth;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getXmlnsAndroid() {
        return xmlnsAndroid;
    }

    public void setRelativeLayout(RelativeLayoutBean RelativeLayout) {
        this.RelativeLayout = RelativeLayout;
    }

    public void setLayoutHeight(String layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutWidth(String layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setXmlnsAndroid(String xmlnsAndroid) {
        this.xmlnsAndroid = xmlnsAndroid;
    }

    /**
     * The single RelativeLayout under the root. Its LinearLayout and include are single objects,
     * so Gson fails to parse a JSON array in either key.
     */
    public static class RelativeLayoutBean {

        @SerializedName("@android:layout_width")
        private String layoutWidth;
        @SerializedName("@android:layout_height")
        private String layoutHeight;
        /**
         * The background attribute is kept raw, so a resource reference stays unresolved text.
         */
        @SerializedName("@android:background")
        private String background;
        /**
         * Single objects here, while the same tag keys inside LinearLayoutBeanX are lists.
         */
        private LinearLayoutBeanX LinearLayout;
        private IncludeBeanX include;

        public IncludeBeanX getInclude() {
            return include;
        }

        public LinearLayoutBeanX getLinearLayout() {
            return LinearLayout;
        }

        public String getBackground() {
            return background;
        }

        public String getLayoutHeight() {
            return layoutHeight;
        }

        public String getLayoutWidth() {
            return layoutWidth;
        }

        public void setInclude(IncludeBeanX include) {
            this.include = include;
        }

        public void setLinearLayout(LinearLayoutBeanX LinearLayout) {
            this.LinearLayout = LinearLayout;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setLayoutHeight(String layoutHeight) {
            this.layoutHeight = layoutHeight;
        }

        public void setLayoutWidth(String layoutWidth) {
            this.layoutWidth = layoutWidth;
        }

        /**
         * The include directly under the RelativeLayout; unlike IncludeBean, it also maps the
         * size, id and bottom-alignment attributes.
         */
        public static class IncludeBeanX {

            @SerializedName("@layout")
            private String layout;
            @SerializedName("@android:layout_width")
            private String layoutWidth;
            @SerializedName("@android:layout_height")
            private String layoutHeight;
            /**
             * Kept as a string, so a value like true arrives as text and callers must compare it
             * as a string.
             */
            @SerializedName("@android:layout_alignParentBottom")
            private String layoutAlignParentBottom;
            @SerializedName("@android:id")
            private String id;

            public String getId() {
                return id;
            }

            public String getLayoutAlignParentBottom() {
                return layoutAlignParentBottom;
            }

            public String getLayoutHeight() {
                return layoutHeight;
            }

            public String getLayoutWidth() {
                return layoutWidth;
            }

            public String getLayout() {
                return layout;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLayoutAlignParentBottom(String layoutAlignParentBottom) {
                this.layoutAlignParentBottom = layoutAlignParentBottom;
            }

            public void setLayoutHeight(String layoutHeight) {
                this.layoutHeight = layoutHeight;
            }

            public void setLayoutWidth(String layoutWidth) {
                this.layoutWidth = layoutWidth;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }
        }

        /**
         * The LinearLayout under the RelativeLayout, holding repeated child rows and include
         * entries.
         */
        public static class LinearLayoutBeanX {

            @SerializedName("@android:layout_width")
            private String layoutWidth;
            @SerializedName("@android:layout_height")
            private String layoutHeight;
            @SerializedName("@android:background")
            private String background;
            @SerializedName("@android:orientation")
            private String orientation;
            /**
             * Both are lists, so each tag key must map to a JSON array; a missing key leaves its
             * field null rather than an empty list.
             */
            private List<LinearLayoutBean> LinearLayout;
            private List<IncludeBean> include;

            public List<IncludeBean> getInclude() {
                return include;
            }

            public List<LinearLayoutBean> getLinearLayout() {
                return LinearLayout;
            }

            public String getBackground() {
                return background;
            }

            public String getLayoutHeight() {
                return layoutHeight;
            }

            public String getLayoutWidth() {
                return layoutWidth;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setInclude(List<IncludeBean> include) {
                this.include = include;
            }

            public void setLinearLayout(List<LinearLayoutBean> LinearLayout) {
                this.LinearLayout = LinearLayout;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setLayoutHeight(String layoutHeight) {
                this.layoutHeight = layoutHeight;
            }

            public void setLayoutWidth(String layoutWidth) {
                this.layoutWidth = layoutWidth;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            /**
             * One row inside the outer LinearLayout, with at most one EditText, any number of
             * TextView entries, and its own id and style.
             */
            public static class LinearLayoutBean {

                private EditTextBean EditText;
                /**
                 * Any number of TextView entries; Gson needs a JSON array under the TextView key.
                 */
                private List<TextViewBean> TextView;

                @SerializedName("@android:id")
                private String id;
                @SerializedName("@style")
                private String style;

                public EditTextBean getEditText() {
                    return EditText;
                }

                public List<TextViewBean> getTextView() {
                    return TextView;
                }

                public String getId() {
                    return id;
                }

                public String getStyle() {
                    return style;
                }

                public void setEditText(EditTextBean EditText) {
                    this.EditText = EditText;
                }

                public void setTextView(List<TextViewBean> TextView) {
                    this.TextView = TextView;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setStyle(String style) {
                    this.style = style;
                }

                /**
                 * A text row entry; each one may carry its own namespace declaration, which maps
                 * to xmlnsAndroid.
                 */
                public static class TextViewBean {

                    @SerializedName("@style")
                    private String style;

                    @SerializedName("@xmlns:android")
                    private String xmlnsAndroid;
                    @SerializedName("@android:id")
                    private String id;
                    @SerializedName("@android:text")
                    private String text;

                    public String getId() {
                        return id;
                    }

                    public String getText() {
                        return text;
                    }

                    public String getStyle() {
                        return style;
                    }

                    public String getXmlnsAndroid() {
                        return xmlnsAndroid;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setStyle(String style) {
                        this.style = style;
                    }

                    public void setXmlnsAndroid(String xmlnsAndroid) {
                        this.xmlnsAndroid = xmlnsAndroid;
                    }
                }

                /**
                 * Maps only the namespace, id and style; Gson skips any other EditText keys in the
                 * JSON.
                 */
                public static class EditTextBean {

                    @SerializedName("@xmlns:android")
                    private String xmlnsAndroid;
                    @SerializedName("@android:id")
                    private String id;
                    @SerializedName("@style")
                    private String style;

                    public String getId() {
                        return id;
                    }

                    public String getStyle() {
                        return style;
                    }

                    public String getXmlnsAndroid() {
                        return xmlnsAndroid;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setStyle(String style) {
                        this.style = style;
                    }

                    public void setXmlnsAndroid(String xmlnsAndroid) {
                        this.xmlnsAndroid = xmlnsAndroid;
                    }
                }
            }

            /**
             * Include entries in the outer LinearLayout's list map only the layout attribute; Gson
             * skips their other keys.
             */
            public static class IncludeBean {

                @SerializedName("@layout")
                private String layout;

                public String getLayout() {
                    return layout;
                }

                public void setLayout(String layout) {
                    this.layout = layout;
                }
            }

        }
    }
}
