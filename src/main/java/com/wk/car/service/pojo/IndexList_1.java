/*
 * Holds one response in memory: a status envelope (a count, a success flag, a message and a
 * numeric state) that wraps a DataBean. The DataBean groups several lists of car entries, two
 * lists of ad-like entries, one top car entry and two loose strings. Every class here is a mutable
 * holder with a no-argument constructor and plain get/set pairs. None of them computes, validates,
 * copies or sorts anything. Data goes in only through setters and comes out through getters, and a
 * list getter hands back the same list object its setter received. All nested types are static, so
 * each can be built without an enclosing instance.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Java supplies a public no-argument constructor because none is declared. It leaves Data and
 * Message null, SumNumber and State 0 and Success false, so a caller cannot tell a field that was
 * never set from one set to those defaults. No equals or hashCode is overridden, so two envelopes
 * with the same contents compare unequal unless they are the same object.
 */
public class IndexList_1 {

    /**
     * Field names start with a capital letter while the accessors follow bean style. A tool that
     * reads accessors sees the property "data", while one that reads fields directly sees "Data".
     * Renaming either side changes the name seen by one of those kinds of tool.
     */
    private DataBean Data;
    /**
     * Any int is accepted, negative included. Nothing here ties this number to the size of any
     * list inside Data, so it need not equal, say, getData().getCarsModel1().size().
     */
    private int SumNumber;
    /**
     * Defaults to false, so an envelope whose setter was never called reads as unsuccessful.
     */
    private boolean Success;
    /**
     * May be null; no default text is supplied.
     */
    private String Message;
    /**
     * Kept apart from Success: setting State does not change Success, and the two are never
     * checked against each other.
     */
    private int State;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every holder of this envelope. Returns null when setData was never called.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the bare assignment reaches the
     * field. If the parameter were renamed to Data, the line would assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Returns 0 both when never set and when set to 0.
     */
    public int getSumNumber() {
        return SumNumber;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setSumNumber(int sumNumber) {
        SumNumber = sumNumber;
    }

    /**
     * Uses the is-prefix that bean conventions give a primitive boolean getter, so the derived
     * property name is "success".
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the last int stored, 0 by default. No value is checked or mapped to a meaning here.
     */
    public int getState() {
        return State;
    }

    /**
     * Accepts any int, including negatives.
     */
    public void setState(int state) {
        State = state;
    }

    /**
     * Apart from two strings, every field is either one TopCarModelBean or a List. Every List
     * field starts as null rather than empty, so code that iterates one must null-check it first.
     * CarsModel1 and CarsModel2 both hold CarsModel1Bean, and CarsModel4 and CarsModel5 both hold
     * CarsModel4Bean, so code written for one list of a pair takes elements from the other
     * unchanged.
     */
    public static class DataBean {
        /**
         * Stored exactly as given; no format, emptiness or null check is made.
         */
        private String TanchuGuanggaoImg;
        /**
         * Kept apart from the image field above; setting one never clears or changes the other.
         */
        private String TanchuGuanggaoLink;
        /**
         * The field shares its name with the nested type HotCarModel. Java keeps type names and
         * variable names apart, so in this declaration the first HotCarModel is the type and the
         * second is the field. Inside DataBean, a bare HotCarModel in an expression means this
         * field.
         */
        private List<HotCarModel> HotCarModel;

        /**
         * A single entry rather than a list, so an absent top car is represented by null, not by
         * an empty collection.
         */
        private TopCarModelBean TopCarModel;
        /**
         * AdModelBean's fields match GgModelBean's one for one, yet the two types are distinct. A
         * List<AdModelBean> therefore cannot be assigned to GgModel without converting each
         * element.
         */
        private List<AdModelBean> AdModel;
        /**
         * Starts null; an empty list and an unset field are different states for callers.
         */
        private List<CarsModel1Bean> CarsModel1;
        /**
         * Element type is CarsModel1Bean, the same as CarsModel1, so entries here carry Stock,
         * IcoPic and strDownPayments exactly like those in the first list.
         */
        private List<CarsModel1Bean> CarsModel2;
        /**
         * CarsModel3Bean entries carry CarArticleID, ArticleTitle and ArticlePic, plus IsFavorite
         * and strDownPayments, but no Stock or IcoPic.
         */
        private List<CarsModel3Bean> CarsModel3;
        private List<CarsModel4Bean> CarsModel4;
        /**
         * Element type is CarsModel4Bean, the same as CarsModel4, so both lists carry IsFavorite
         * and strDownPayments alongside the article fields.
         */
        private List<CarsModel4Bean> CarsModel5;
        /**
         * Typed with GgModelBean, the field-for-field twin of AdModelBean.
         */
        private List<GgModelBean> GgModel;

        /**
         * Returns the live list stored by the setter, not a copy. Adding or removing entries
         * through the result changes what this DataBean holds.
         */
        public List<HotCarModel> getHotCarModel() {
            return HotCarModel;
        }

        /**
         * Stores the caller's list reference as is, so a caller that later edits its own list
         * edits this bean's contents too. Passing null returns the field to its initial state.
         */
        public void setHotCarModel(List<HotCarModel> hotCarModel) {
            HotCarModel = hotCarModel;
        }

        public String getTanchuGuanggaoImg() {
            return TanchuGuanggaoImg;
        }

        public void setTanchuGuanggaoImg(String tanchuGuanggaoImg) {
            TanchuGuanggaoImg = tanchuGuanggaoImg;
        }

        public String getTanchuGuanggaoLink() {
            return TanchuGuanggaoLink;
        }

        public void setTanchuGuanggaoLink(String tanchuGuanggaoLink) {
            TanchuGuanggaoLink = tanchuGuanggaoLink;
        }

        /**
         * Returns null until setTopCarModel is called.
         */
        public TopCarModelBean getTopCarModel() {
            return TopCarModel;
        }

        public void setTopCarModel(TopCarModelBean topCarModel) {
            TopCarModel = topCarModel;
        }

        /**
         * Same live-list behaviour as the other list getters: no copy is made.
         */
        public List<AdModelBean> getAdModel() {
            return AdModel;
        }

        public void setAdModel(List<AdModelBean> adModel) {
            AdModel = adModel;
        }

        public List<CarsModel1Bean> getCarsModel1() {
            return CarsModel1;
        }

        public void setCarsModel1(List<CarsModel1Bean> carsModel1) {
            CarsModel1 = carsModel1;
        }

        /**
         * Elements come back typed as CarsModel1Bean, so callers use the CarsModel1Bean accessors
         * on them.
         */
        public List<CarsModel1Bean> getCarsModel2() {
            return CarsModel2;
        }

        /**
         * Generic types are invariant, so the argument must be declared as List<CarsModel1Bean>. A
         * list of any other bean type does not compile here, even when its field names match.
         */
        public void setCarsModel2(List<CarsModel1Bean> carsModel2) {
            CarsModel2 = carsModel2;
        }

        public List<CarsModel3Bean> getCarsModel3() {
            return CarsModel3;
        }

        public void setCarsModel3(List<CarsModel3Bean> carsModel3) {
            CarsModel3 = carsModel3;
        }

        public List<CarsModel4Bean> getCarsModel4() {
            return CarsModel4;
        }

        public void setCarsModel4(List<CarsModel4Bean> carsModel4) {
            CarsModel4 = carsModel4;
        }

        /**
         * Elements come back typed as CarsModel4Bean.
         */
        public List<CarsModel4Bean> getCarsModel5() {
            return CarsModel5;
        }

        /**
         * Takes only a List<CarsModel4Bean>; a list of a different element class does not compile
         * here.
         */
        public void setCarsModel5(List<CarsModel4Bean> carsModel5) {
            CarsModel5 = carsModel5;
        }

        /**
         * Returns null until setGgModel is called.
         */
        public List<GgModelBean> getGgModel() {
            return GgModel;
        }

        public void setGgModel(List<GgModelBean> ggModel) {
            GgModel = ggModel;
        }

        /**
         * Carries the same ten fields with the same types as AdModelBean. Because they are
         * separate classes, adding or retyping a field in one leaves the other unchanged, and
         * converting between them means copying field by field.
         */
        public static class GgModelBean {
            /**
             * An int, so there is no null state; 0 means either never set or set to zero.
             */
            private int ID;
            private String AdName;
            private String AdPic;
            private String AdUrl;
            private String AdContent;
            private int CreateUid;
            /**
             * Kept as a String and never parsed here. Comparing two values as strings is
             * lexicographic, so a value beginning "9" sorts after one beginning "10".
             */
            private String CreateTime;
            /**
             * Only a stored number; this class does not sort by it.
             */
            private int OrderByNum;
            /**
             * An int rather than a boolean, so any value, not only 0 or 1, can be stored. A test
             * such as getIsRecommend() == 1 treats 2 as false, while getIsRecommend() != 0 treats
             * it as true.
             */
            private int IsRecommend;
            /**
             * An int with no overflow guard: at 2,147,483,647, setClicks(getClicks() + 1) wraps to
             * -2,147,483,648.
             */
            private int Clicks;

            public int getID() {
                return ID;
            }

            /**
             * The parameter shadows the field, so the this. qualifier is what makes the assignment
             * reach the field. Without it the parameter would be assigned to itself and the field
             * would stay 0.
             */
            public void setID(int ID) {
                this.ID = ID;
            }

            public String getAdName() {
                return AdName;
            }

            public void setAdName(String AdName) {
                this.AdName = AdName;
            }

            public String getAdPic() {
                return AdPic;
            }

            public void setAdPic(String AdPic) {
                this.AdPic = AdPic;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String AdUrl) {
                this.AdUrl = AdUrl;
            }

            public String getAdContent() {
                return AdContent;
            }

            public void setAdContent(String AdContent) {
                this.AdContent = AdContent;
            }

            public int getCreateUid() {
                return CreateUid;
            }

            public void setCreateUid(int CreateUid) {
                this.CreateUid = CreateUid;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getOrderByNum() {
                return OrderByNum;
            }

            public void setOrderByNum(int OrderByNum) {
                this.OrderByNum = OrderByNum;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public int getClicks() {
                return Clicks;
            }

            public void setClicks(int Clicks) {
                this.Clicks = Clicks;
            }
        }

        /**
         * Unlike the other car entry classes, every field here is a String, including identifiers,
         * amounts and IsZeroFive, so numeric use needs parsing. Integer.parseInt("30000") yields
         * 30000, but a null or blank field makes it throw NumberFormatException. The fields lack
         * the private modifier, so other classes in com.wk.car.service.pojo can read and write
         * them directly, bypassing the accessors.
         */
        public static class HotCarModel {

            /**
             * Package-private, like the fields below it. Changing them to private would break any
             * direct field access from the same package.
             */
            String ID;
            String CarType2;
            String CarType2Name;
            String CarType3Name;
            String BrandID;
            String BrandName;
            String BrandLogo;
            /**
             * Both this and strDownPayments are Strings here, and each is set on its own, so the
             * two can hold different text.
             */
            String DownPayments;
            /**
             * A String here, while CarsModel1Bean and TopCarModelBean keep Stock as an int, so
             * moving a value between them needs parsing or formatting.
             */
            String Stock;
            String MasterGraph;
            String GuidePrice;
            String PeriodsNumber;
            String MonthlySupply;
            String PreferentialAmount;
            /**
             * Stored as text, while the other entry classes use an int for the same name.
             * Comparing across them needs a conversion such as String.valueOf on the int side.
             */
            String IsZeroFive;
            String IcoPic;
            String CarLabels;
            /**
             * Starts lower-case, unlike its neighbours. Its accessors are getStrDownPayments and
             * setStrDownPayments, and its bean property name is "strDownPayments".
             */
            String strDownPayments;

            /**
             * Under bean naming, getID yields the property name "ID", not "iD", because a name
             * whose first two letters are capitals is left as is.
             */
            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarType2() {
                return CarType2;
            }

            public void setCarType2(String CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public String getBrandID() {
                return BrandID;
            }

            public void setBrandID(String BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
            }

            /**
             * Returns text, so comparing stock levels as strings is lexicographic: "9" compares
             * greater than "10".
             */
            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public String getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(String MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public String getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(String PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public String getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(String IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }

            /**
             * Kept apart from getDownPayments; returns null until setStrDownPayments is called,
             * even when DownPayments is set.
             */
            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }
        }

        /**
         * Holds the same car and article fields as CarsModel4Bean, but without strDownPayments and
         * IsFavorite, and with its numeric fields as ints. A fresh instance reports 0 for every
         * int field and null for every String.
         */
        public static class CarsModel5Bean {
            private int ID;
            private int CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private int BrandID;
            private String BrandName;
            private String BrandLogo;
            /**
             * An int here, so there is no null state; 0 means either never set or set to zero.
             */
            private int DownPayments;
            private String MasterGraph;
            /**
             * GuidePrice and PeriodsNumber stay Strings even though the amount fields beside them
             * are ints, so arithmetic that mixes them needs parsing first.
             */
            private String GuidePrice;
            private String PeriodsNumber;
            private int MonthlySupply;
            private int PreferentialAmount;
            private int IsZeroFive;
            private String CarLabels;
            /**
             * This and the two fields after it are set independently; nothing here checks that all
             * three are present together.
             */
            private int CarArticleID;
            private String ArticleTitle;
            private String ArticlePic;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCarType2() {
                return CarType2;
            }

            public void setCarType2(int CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public int getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(int DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }

            public int getCarArticleID() {
                return CarArticleID;
            }

            public void setCarArticleID(int CarArticleID) {
                this.CarArticleID = CarArticleID;
            }

            public String getArticleTitle() {
                return ArticleTitle;
            }

            public void setArticleTitle(String ArticleTitle) {
                this.ArticleTitle = ArticleTitle;
            }

            public String getArticlePic() {
                return ArticlePic;
            }

            public void setArticlePic(String ArticlePic) {
                this.ArticlePic = ArticlePic;
            }
        }

        /**
         * Element type for both CarsModel4 and CarsModel5. Holds the car fields, the three article
         * fields and two extra Strings, strDownPayments and IsFavorite, whose accessors are
         * declared first.
         */
        public static class CarsModel4Bean {
            private int ID;
            private int CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private int BrandID;
            private String BrandName;
            private String BrandLogo;
            private int DownPayments;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private int MonthlySupply;
            private int PreferentialAmount;
            private int IsZeroFive;
            private String CarLabels;
            private int CarArticleID;
            private String ArticleTitle;
            private String ArticlePic;
            /**
             * Kept beside the int DownPayments. setDownPayments(30000) leaves this field null, and
             * setting this field to any text leaves DownPayments unchanged.
             */
            private String strDownPayments;
            /**
             * A String, not a boolean, so callers compare text; no value is normalised or checked
             * here.
             */
            private String IsFavorite;

            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }

            public String getIsFavorite() {
                return IsFavorite;
            }

            /**
             * Works without this. because the parameter starts lower-case and the field
             * upper-case. Giving them the same case would turn the line into a self-assignment.
             */
            public void setIsFavorite(String isFavorite) {
                IsFavorite = isFavorite;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCarType2() {
                return CarType2;
            }

            public void setCarType2(int CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public int getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(int DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }

            public int getCarArticleID() {
                return CarArticleID;
            }

            public void setCarArticleID(int CarArticleID) {
                this.CarArticleID = CarArticleID;
            }

            public String getArticleTitle() {
                return ArticleTitle;
            }

            public void setArticleTitle(String ArticleTitle) {
                this.ArticleTitle = ArticleTitle;
            }

            public String getArticlePic() {
                return ArticlePic;
            }

            public void setArticlePic(String ArticlePic) {
                this.ArticlePic = ArticlePic;
            }
        }

        /**
         * Has the same field names and types as CarsModel4Bean, yet is a separate class. Instances
         * of one cannot go in a list typed for the other, and a change to one class's fields does
         * not reach the other.
         */
        public static class CarsModel3Bean {
            private int ID;
            private int CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private int BrandID;
            private String BrandName;
            private String BrandLogo;
            private int DownPayments;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private int MonthlySupply;
            private int PreferentialAmount;
            private int IsZeroFive;
            private String CarLabels;
            private int CarArticleID;
            private String ArticleTitle;
            private String ArticlePic;
            private String strDownPayments;
            /**
             * May be null; a new instance leaves it unset.
             */
            private String IsFavorite;

            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }

            public String getIsFavorite() {
                return IsFavorite;
            }

            public void setIsFavorite(String isFavorite) {
                IsFavorite = isFavorite;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCarType2() {
                return CarType2;
            }

            public void setCarType2(int CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public int getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(int DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }

            public int getCarArticleID() {
                return CarArticleID;
            }

            public void setCarArticleID(int CarArticleID) {
                this.CarArticleID = CarArticleID;
            }

            public String getArticleTitle() {
                return ArticleTitle;
            }

            public void setArticleTitle(String ArticleTitle) {
                this.ArticleTitle = ArticleTitle;
            }

            public String getArticlePic() {
                return ArticlePic;
            }

            public void setArticlePic(String ArticlePic) {
                this.ArticlePic = ArticlePic;
            }
        }

        /**
         * Carries the car fields with Stock and IcoPic, like CarsModel1Bean, but has no
         * strDownPayments field. Its numeric fields are ints, so each starts at 0.
         */
        public static class CarsModel2Bean {
            private int ID;
            private int CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private int BrandID;
            private String BrandName;
            private String BrandLogo;
            private int DownPayments;
            /**
             * An int, unlike the String Stock in HotCarModel.
             */
            private int Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private int MonthlySupply;
            private int PreferentialAmount;
            private int IsZeroFive;
            private String IcoPic;
            private String CarLabels;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCarType2() {
                return CarType2;
            }

            public void setCarType2(int CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public int getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(int DownPayments) {
                this.DownPayments = DownPayments;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }
        }

        /**
         * Element type for both CarsModel1 and CarsModel2, so a field added here appears in
         * entries of both lists. Besides the common car fields it has Stock and IcoPic, plus
         * strDownPayments.
         */
        public static class CarsModel1Bean {
            private int ID;
            private int CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private int BrandID;
            private String BrandName;
            private String BrandLogo;
            /**
             * Kept as an int, while strDownPayments below is a String. The two are stored
             * separately and nothing keeps them in step: after setDownPayments(30000),
             * getStrDownPayments() still returns null.
             */
            private int DownPayments;
            private int Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private int MonthlySupply;
            private int PreferentialAmount;
            private int IsZeroFive;
            /**
             * Stored as given, with no format check.
             */
            private String IcoPic;
            private String CarLabels;
            private String strDownPayments;

            /**
             * Declared ahead of the other accessors; placement has no effect on behaviour.
             */
            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCarType2() {
                return CarType2;
            }

            public void setCarType2(int CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public int getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(int DownPayments) {
                this.DownPayments = DownPayments;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            /**
             * Stored as text; no numeric conversion takes place in this setter.
             */
            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }
        }

        /**
         * Element type of AdModel, with the same ten fields as GgModelBean. CreateTime is text and
         * IsRecommend is an int, so the notes on GgModelBean's fields apply here field for field.
         */
        public static class AdModelBean {
            private int ID;
            private String AdName;
            private String AdPic;
            private String AdUrl;
            private String AdContent;
            private int CreateUid;
            /**
             * Kept as text and never parsed here.
             */
            private String CreateTime;
            private int OrderByNum;
            /**
             * Any int may be stored, so a test against 1 and a test against 0 give different
             * answers for a value such as 2.
             */
            private int IsRecommend;
            /**
             * Wraps past 2,147,483,647 like any int, since no guard is applied.
             */
            private int Clicks;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getAdName() {
                return AdName;
            }

            public void setAdName(String AdName) {
                this.AdName = AdName;
            }

            public String getAdPic() {
                return AdPic;
            }

            public void setAdPic(String AdPic) {
                this.AdPic = AdPic;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String AdUrl) {
                this.AdUrl = AdUrl;
            }

            public String getAdContent() {
                return AdContent;
            }

            public void setAdContent(String AdContent) {
                this.AdContent = AdContent;
            }

            public int getCreateUid() {
                return CreateUid;
            }

            public void setCreateUid(int CreateUid) {
                this.CreateUid = CreateUid;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getOrderByNum() {
                return OrderByNum;
            }

            public void setOrderByNum(int OrderByNum) {
                this.OrderByNum = OrderByNum;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public int getClicks() {
                return Clicks;
            }

            public void setClicks(int Clicks) {
                this.Clicks = Clicks;
            }
        }

        /**
         * Type of the single TopCarModel field. Its fields match CarsModel2Bean's by name and
         * type, but it is a separate class, so setTopCarModel takes only a TopCarModelBean.
         */
        public static class TopCarModelBean {
            private int ID;
            private int CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private int BrandID;
            private String BrandName;
            private String BrandLogo;
            private int DownPayments;
            /**
             * An int, so an unset value reads as 0.
             */
            private int Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private int MonthlySupply;
            private int PreferentialAmount;
            /**
             * An int here, while HotCarModel holds a String under the same name; any int is
             * accepted.
             */
            private int IsZeroFive;
            private String IcoPic;
            private String CarLabels;

            public int getID() {
                return ID;
            }

            /**
             * The this. qualifier is needed because the parameter shadows the field.
             */
            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCarType2() {
                return CarType2;
            }

            public void setCarType2(int CarType2) {
                this.CarType2 = CarType2;
            }

            public String getCarType2Name() {
                return CarType2Name;
            }

            public void setCarType2Name(String CarType2Name) {
                this.CarType2Name = CarType2Name;
            }

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public int getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(int DownPayments) {
                this.DownPayments = DownPayments;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getMasterGraph() {
                return MasterGraph;
            }

            public void setMasterGraph(String MasterGraph) {
                this.MasterGraph = MasterGraph;
            }

            public String getGuidePrice() {
                return GuidePrice;
            }

            public void setGuidePrice(String GuidePrice) {
                this.GuidePrice = GuidePrice;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String PeriodsNumber) {
                this.PeriodsNumber = PeriodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            /**
             * Stores the label string as given, with no splitting or parsing of its contents.
             */
            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }
        }
    }
}
