/*
 * Models one detailed car result: the usual envelope of payload, count, success flag, message and
 * state, whose single DataBean carries the car's own text values together with six lists of nested
 * records for pictures, finance plans, two groups of related cars, order strings and stores. Data
 * moves only by setter and getter; nothing here parses, validates or cross-links the values, so a
 * CarPicturesBean or FinancialSchemesBean CarID is never checked against the outer ID. Every
 * reference starts as null and the two ints at 0 until set.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 车辆信息
 */
public class CarInfo {

    private DataBean Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    /**
     * Named isSuccess rather than getSuccess, as the JavaBeans convention does for a primitive
     * boolean, so tools following that convention see a property called success.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * Static nested, so it needs no CarInfo instance: new CarInfo.DataBean() works on its own.
     * With no constructor declared, Java supplies a public no-argument one; adding any constructor
     * with parameters removes it unless a no-argument one is written too.
     */
    public static class DataBean {

        private String ArticleID;
        private String ID;
        private String CarName;
        private String CarType2;
        private String CarType2Name;
        private String CarType3;
        private String CarType3Name;
        private String CarColor;
        private String BrandID;
        private String BrandName;
        /**
         * Prices, stock and counts are all Strings, so no arithmetic happens here; a caller that
         * adds DownPayments or compares GuidePrice must parse them first and decide what an empty
         * or null value means.
         */
        private String DownPayments;
        private String GuidePrice;
        private String Stock;
        private String ServiceCharge;
        private String SalesVolume;
        private String MasterGraph;
        private String CarLabels;
        /**
         * SumFavorite and IsFavorite are separate strings; setting one through its setter does not
         * update the other.
         */
        private String SumFavorite;
        private String IsFavorite;
        private String Yikoujia;
        private String QYouhuijia;
        private String CarModel;
        private String EPstandard;
        private String Biansuxiang;
        private String Nengyuanleixing;
        private String Huanbaobiaozhun;
        private String Cheshenjiegou;
        private String Fadongji;
        private String Jiebie;

        public List<StoreDModelBean> getStoreListModel() {
            return StoreListModel;
        }

        /**
         * Stores the caller's list reference directly, without a copy, so later changes to that
         * list are visible through getStoreListModel; the same holds for each list setter in this
         * class.
         */
        public void setStoreListModel(List<StoreDModelBean> storeListModel) {
            StoreListModel = storeListModel;
        }

        // 附近门店列表
        private List<StoreDModelBean> StoreListModel;
        // 图片列表
        private List<CarPicturesBean> CarPictures;
        // 金融方案列表
        private List<FinancialSchemesBean> FinancialSchemes;
        /**
         * CarsModel5 and CarSameBrand share the element type CarsModel5Bean but are separate
         * fields, so filling one leaves the other null.
         */
        private List<CarsModel5Bean> CarsModel5;
        // 同品牌车辆数据
        private List<CarsModel5Bean> CarSameBrand;

        public List<CarsModel5Bean> getCarSameBrand() {
            return CarSameBrand;
        }

        public void setCarSameBrand(List<CarsModel5Bean> carSameBrand) {
            CarSameBrand = carSameBrand;
        }

        public List<CarOrderStrs> getCarOrderStrs() {
            return CarOrderStrs;
        }

        public void setCarOrderStrs(List<CarOrderStrs> carOrderStrs) {
            CarOrderStrs = carOrderStrs;
        }

        /**
         * The field and the nested type are both named CarOrderStrs; Java keeps type names and
         * variable names apart, so in setCarOrderStrs the bare CarOrderStrs on the left of the
         * assignment means this field.
         */
        private List<CarOrderStrs> CarOrderStrs;

        public String getJiebie() {
            return Jiebie;
        }

        /**
         * The parameter is lowercase while the field is capitalised, and that difference alone is
         * what makes the assignment without this. reach the field; renaming the parameter to
         * Jiebie would turn it into a self-assignment and leave the field null. The other setters
         * in this file written without this. depend on the same case difference.
         */
        public void setJiebie(String jiebie) {
            Jiebie = jiebie;
        }

        public String getNengyuanleixing() {
            return Nengyuanleixing;
        }

        public void setNengyuanleixing(String nengyuanleixing) {
            Nengyuanleixing = nengyuanleixing;
        }

        public String getHuanbaobiaozhun() {
            return Huanbaobiaozhun;
        }

        public void setHuanbaobiaozhun(String huanbaobiaozhun) {
            Huanbaobiaozhun = huanbaobiaozhun;
        }

        public String getFadongji() {
            return Fadongji;
        }

        public void setFadongji(String fadongji) {
            Fadongji = fadongji;
        }

        public String getBiansuxiang() {
            return Biansuxiang;
        }

        public void setBiansuxiang(String biansuxiang) {
            Biansuxiang = biansuxiang;
        }

        public String getCheshenjiegou() {
            return Cheshenjiegou;
        }

        public void setCheshenjiegou(String cheshenjiegou) {
            Cheshenjiegou = cheshenjiegou;
        }

        public String getArticleID() {
            return ArticleID;
        }

        public void setArticleID(String ArticleID) {
            this.ArticleID = ArticleID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String CarName) {
            this.CarName = CarName;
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

        public String getCarType3() {
            return CarType3;
        }

        public void setCarType3(String CarType3) {
            this.CarType3 = CarType3;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String CarType3Name) {
            this.CarType3Name = CarType3Name;
        }

        public String getCarColor() {
            return CarColor;
        }

        public void setCarColor(String CarColor) {
            this.CarColor = CarColor;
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

        public String getDownPayments() {
            return DownPayments;
        }

        public void setDownPayments(String DownPayments) {
            this.DownPayments = DownPayments;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public void setGuidePrice(String GuidePrice) {
            this.GuidePrice = GuidePrice;
        }

        public String getStock() {
            return Stock;
        }

        public void setStock(String Stock) {
            this.Stock = Stock;
        }

        public String getServiceCharge() {
            return ServiceCharge;
        }

        public void setServiceCharge(String ServiceCharge) {
            this.ServiceCharge = ServiceCharge;
        }

        public String getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(String SalesVolume) {
            this.SalesVolume = SalesVolume;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public void setMasterGraph(String MasterGraph) {
            this.MasterGraph = MasterGraph;
        }

        public String getCarLabels() {
            return CarLabels;
        }

        public void setCarLabels(String CarLabels) {
            this.CarLabels = CarLabels;
        }

        public String getSumFavorite() {
            return SumFavorite;
        }

        public void setSumFavorite(String SumFavorite) {
            this.SumFavorite = SumFavorite;
        }

        public String getIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(String IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        public String getYikoujia() {
            return Yikoujia;
        }

        public void setYikoujia(String Yikoujia) {
            this.Yikoujia = Yikoujia;
        }

        public String getQYouhuijia() {
            return QYouhuijia;
        }

        public void setQYouhuijia(String QYouhuijia) {
            this.QYouhuijia = QYouhuijia;
        }

        public String getCarModel() {
            return CarModel;
        }

        public void setCarModel(String CarModel) {
            this.CarModel = CarModel;
        }

        public String getEPstandard() {
            return EPstandard;
        }

        public void setEPstandard(String EPstandard) {
            this.EPstandard = EPstandard;
        }

        /**
         * Returns the stored list itself, possibly null, so adding or removing pictures through
         * the returned list alters this bean's data.
         */
        public List<CarPicturesBean> getCarPictures() {
            return CarPictures;
        }

        public void setCarPictures(List<CarPicturesBean> CarPictures) {
            this.CarPictures = CarPictures;
        }

        public List<FinancialSchemesBean> getFinancialSchemes() {
            return FinancialSchemes;
        }

        public void setFinancialSchemes(List<FinancialSchemesBean> FinancialSchemes) {
            this.FinancialSchemes = FinancialSchemes;
        }

        public List<CarsModel5Bean> getCarsModel5() {
            return CarsModel5;
        }

        public void setCarsModel5(List<CarsModel5Bean> CarsModel5) {
            this.CarsModel5 = CarsModel5;
        }


        /**
         * One picture row; ID, CarID, CarPic, CreateTime and Uid are independent strings, and the
         * list that holds these rows keeps whatever order it had when it was passed to
         * setCarPictures.
         */
        public static class CarPicturesBean {

            private String ID;
            private String CarID;
            private String CarPic;
            private String CreateTime;
            private String Uid;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarID() {
                return CarID;
            }

            public void setCarID(String CarID) {
                this.CarID = CarID;
            }

            public String getCarPic() {
                return CarPic;
            }

            public void setCarPic(String CarPic) {
                this.CarPic = CarPic;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }
        }

        /**
         * One finance plan row. DownPayments and strDownPayments are stored side by side with no
         * link between them: setting one never fills or changes the other, so a caller that needs
         * both must set both.
         */
        public static class FinancialSchemesBean {

            private String ID;
            private String CarID;
            private String DownPayments;
            /**
             * PeriodsNumber and MonthlySupply are text as well; any figure built from them has to
             * be computed by the caller after parsing both.
             */
            private String PeriodsNumber;
            private String MonthlySupply;
            private String strDownPayments;

            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarID() {
                return CarID;
            }

            public void setCarID(String CarID) {
                this.CarID = CarID;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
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
        }

        /**
         * Row type shared by the CarsModel5 and CarSameBrand lists, so adding or removing a field
         * here changes the shape of both lists. It holds twenty String values, including a
         * strDownPayments kept apart from DownPayments, and unlike DataBean it has no Stock or
         * CarType3 field.
         */
        public static class CarsModel5Bean {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandLogo;
            private String DownPayments;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String PreferentialAmount;
            /**
             * IsZeroFive and IsFavorite are strings, not booleans, so callers compare text and
             * must allow for null.
             */
            private String IsZeroFive;
            private String IsFavorite;
            private String CarLabels;
            /**
             * CarArticleID, ArticleTitle and ArticlePic sit in the same row as the car values;
             * nothing here requires them to be set together or at all.
             */
            private String CarArticleID;
            private String ArticleTitle;
            private String ArticlePic;
            private String strDownPayments;

            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }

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

            public String getIsFavorite() {
                return IsFavorite;
            }

            public void setIsFavorite(String IsFavorite) {
                this.IsFavorite = IsFavorite;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }

            public String getCarArticleID() {
                return CarArticleID;
            }

            public void setCarArticleID(String CarArticleID) {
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
         * Wraps a single string. The field has no access modifier, so it is package-private:
         * classes in com.wk.car.service.pojo can read or write Orderstr directly without the
         * accessors, while code in other packages must use them.
         */
        public static class CarOrderStrs {
            String Orderstr;

            public String getOrderstr() {
                return Orderstr;
            }

            /**
             * The lowercase parameter is what lets the bare Orderstr on the left refer to the
             * field; a parameter named Orderstr would shadow it and assign to itself.
             */
            public void setOrderstr(String orderstr) {
                Orderstr = orderstr;
            }
        }

        /**
         * One store row with five text values; Distance is a string, so ordering stores by
         * distance needs parsing first, and nothing here sorts the list.
         */
        public static class StoreDModelBean {
            private String StoreName;
            private String StoreLogo;
            private String Address;
            private String StoreTel;
            private String Distance;

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String storeName) {
                StoreName = storeName;
            }

            public String getStoreLogo() {
                return StoreLogo;
            }

            public void setStoreLogo(String storeLogo) {
                StoreLogo = storeLogo;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getStoreTel() {
                return StoreTel;
            }

            public void setStoreTel(String storeTel) {
                StoreTel = storeTel;
            }

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String distance) {
                Distance = distance;
            }
        }

    }
}
