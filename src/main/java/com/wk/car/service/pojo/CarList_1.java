/*
 * Carries a two-list car result inside the same five-value envelope: Data is one DataBean whose
 * HotCarsModel and CarListModel1 lists hold two different row types. Values pass only through
 * plain accessor pairs, with no parsing, copying or checks, so both lists are null until their
 * setters run and the getters hand back the exact list objects that were stored. The two row types
 * share many field names but are unrelated classes, so moving a row from one list to the other
 * means copying each value by hand.
 */
package com.wk.car.service.pojo;

import java.util.List;

/**
 * Description 车辆列表1
 */
public class CarList_1 {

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
     * Static nested, so it is built as new CarList_1.DataBean() without an outer object; setting
     * one of its lists leaves the other untouched, so either can be null while the other is
     * filled.
     */
    public static class DataBean {
        private List<HotCarsModelBean> HotCarsModel;
        private List<CarListModel1Bean> CarListModel1;

        /**
         * Returns the stored list itself, so a caller that sorts or trims it changes this bean's
         * data too.
         */
        public List<HotCarsModelBean> getHotCarsModel() {
            return HotCarsModel;
        }

        public void setHotCarsModel(List<HotCarsModelBean> HotCarsModel) {
            this.HotCarsModel = HotCarsModel;
        }

        public List<CarListModel1Bean> getCarListModel1() {
            return CarListModel1;
        }

        public void setCarListModel1(List<CarListModel1Bean> CarListModel1) {
            this.CarListModel1 = CarListModel1;
        }

        /**
         * Row type for HotCarsModel with seventeen String values. Compared with CarListModel1Bean
         * it has BrandLogo, PreferentialAmount, IsZeroFive and IcoPic, but no CarType3,
         * BrandPicUrl, DownPaymentsPercentage, SalesVolume, Pic, CarColor, NewsID, IsFavorite or
         * strDownPayments.
         */
        public static class HotCarsModelBean {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandLogo;
            /**
             * Amounts such as DownPayments, GuidePrice and MonthlySupply are kept as text, so any
             * sum or comparison first needs parsing and a rule for null or empty values.
             */
            private String DownPayments;
            private String Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String PreferentialAmount;
            private String IsZeroFive;
            private String IcoPic;
            private String CarLabels;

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

            public String getStock() {
                return Stock;
            }

            /**
             * The parameter differs from the field only in case, and that difference is what lets
             * Stock = stock write the field; a parameter named Stock would shadow it and assign to
             * itself.
             */
            public void setStock(String stock) {
                Stock = stock;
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
        }

        /**
         * Row type for CarListModel1 with twenty-two values, twenty-one of them Strings and one
         * int, held with no derived or computed fields.
         */
        public static class CarListModel1Bean {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandPicUrl;
            private String DownPayments;
            private String Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String DownPaymentsPercentage;
            private String CarLabels;
            private String SalesVolume;
            private String Pic;
            private String CarColor;
            /**
             * NewsID is the only primitive in either row type, so an unset NewsID reads as 0
             * rather than null and there is no null to mark it as absent.
             */
            private int NewsID;
            private String IsFavorite;
            /**
             * strDownPayments is independent of DownPayments and DownPaymentsPercentage; none of
             * the three is derived from the others here, so each must be set on its own.
             */
            private String strDownPayments;

            public String getStrDownPayments() {
                return strDownPayments;
            }

            public void setStrDownPayments(String strDownPayments) {
                this.strDownPayments = strDownPayments;
            }

            public int getNewsID() {
                return NewsID;
            }

            /**
             * Relies on the case difference between newsID and NewsID to assign the field without
             * this.; because the parameter is an int, a null cannot be passed in, and a boxed null
             * Integer would fail on unboxing before the call.
             */
            public void setNewsID(int newsID) {
                NewsID = newsID;
            }

            public String getIsFavorite() {
                return IsFavorite;
            }

            /**
             * Same case-difference pattern as setNewsID; the String may be null and is stored as
             * given.
             */
            public void setIsFavorite(String isFavorite) {
                IsFavorite = isFavorite;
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

            public String getBrandPicUrl() {
                return BrandPicUrl;
            }

            public void setBrandPicUrl(String BrandPicUrl) {
                this.BrandPicUrl = BrandPicUrl;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
            }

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

            public String getDownPaymentsPercentage() {
                return DownPaymentsPercentage;
            }

            public void setDownPaymentsPercentage(String DownPaymentsPercentage) {
                this.DownPaymentsPercentage = DownPaymentsPercentage;
            }

            public String getCarLabels() {
                return CarLabels;
            }

            public void setCarLabels(String CarLabels) {
                this.CarLabels = CarLabels;
            }

            public String getSalesVolume() {
                return SalesVolume;
            }

            public void setSalesVolume(String SalesVolume) {
                this.SalesVolume = SalesVolume;
            }

            public String getPic() {
                return Pic;
            }

            public void setPic(String Pic) {
                this.Pic = Pic;
            }

            public String getCarColor() {
                return CarColor;
            }

            public void setCarColor(String CarColor) {
                this.CarColor = CarColor;
            }
        }
    }
}
