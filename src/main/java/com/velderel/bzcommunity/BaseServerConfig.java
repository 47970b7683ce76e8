/*
 * Holds remote addresses as string constants, most built by joining a host from
 * BaseServerConfigConst, a service prefix declared here and a controller path. Some are full
 * literal URLs, and a few such as DIQU1 and the PAY_ entries under "service/index.php" have no
 * host, so a base must be put in front before use. Most end in "?" so query pairs can follow
 * directly; UPDATE_MOBILE and the OtherInfo links ending in an id do not. The file also holds a
 * network-failure message and response code strings.
 */
package com.velderel.bzcommunity;

/**
 * Declares only static final fields and no methods, so callers read values through the class name
 * and never need an instance. Every field is a constant expression, so Java copies its value into
 * each class that reads it; those classes must be rebuilt before they see a changed value.
 */
public class BaseServerConfig {

    /**
     * Each service prefix starts with a slash, and the hosts in BaseServerConfigConst end without
     * one, so host + prefix + path joins with one slash at each seam. MEMBER_GENERAL and
     * MEMBER_IMPORT are appended only to MEMBER_YUMING in this class.
     */
    public static final String MEMBER_GENERAL = "/member-general";
    /**
     * The value is "/member-important", not "/member-import". Entries that use it include COUPON,
     * YHDL and the MarketShopsNewController lookups. The general and important prefixes are picked
     * per entry and are never derived from one another.
     */
    public static final String MEMBER_IMPORT = "/member-important";

    /**
     * These two are appended only to CENTER_YUMING. The segment after them varies by entry:
     * "/centergeneral", "/general-business", "/centerimportant" or "/important-service". So when
     * an address is added, the exact path must be copied, because the prefix does not fix it.
     */
    public static final String CENTER_GENERAL_BUSINESS = "/center-general-business";
    public static final String CENTER_IMPORTANT_BUSINESS = "/center-important-business";

    /**
     * The market prefixes have no hyphens, unlike the member and center prefixes. CSPRODUCT_ADDIMG
     * writes "/marketimportantbusiness" as a literal after MEMBER_YUMING instead of using
     * MARKET_IMPORT. A change to MARKET_IMPORT therefore leaves that address as it is.
     */
    public static final String MARKET_NORMAL = "/marketnormalbusiness";
    public static final String MARKET_IMPORT = "/marketimportantbusiness";

    //服务地址
    public static final String DIQU1 = "service/index.php?sequent=member&controller=diqu1";
    public static final String TSDH = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/LoginOutController/getTSDH?";
    public static final String TCDL = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/LoginOutController/LoginOut?";
    /**
     * The segment after the prefix is spelled out in each entry, not derived from it. It differs
     * across entries, for example "/memberimportant", "/memberimport", "/important", "/Important"
     * and "/member-important". The servers see paths exactly as written, and URL paths are
     * case-sensitive.
     */
    public static final String COUPON = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/RedpacketCouponController/getNewuserCoupon?";//领取优惠券
    public static final String USER_INFO = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/MemberController/memberList?";
    /**
     * The trailing "?" lets a caller append the query string with no separator. For example, YHDL
     * + "a=1&b=2" ends in "/LoginController/login?a=1&b=2". A caller that adds its own "?"
     * produces "??" and sends a different first parameter name.
     */
    public static final String YHDL = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/LoginController/login?";//用户登陆
    public static final String INSERT_RED_PACK = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/HcAllianceRedpack/insertRedpack?";//添加红包之前获取是新人还是老人
    //获取商圈信息
    public static final String MARKETINFO = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/shopInfo?";
    //分类商品列表
    public static final String MARKETGOODS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/classGoodsList?";
    //优惠信息
    public static final String MARKETYH = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/youHuiInfo?";
    //口味列表
    public static final String MARKETKWGOODS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/getKouWeiGoods?";

    //分类列表
    public static final String MARKETFL = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/classificationInfo?";
    //店铺列表
    public static final String MARKETDIANPU = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/OrderDetailController/shopTranslateList?";
    //店铺评价
    public static final String DPJJ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimport/ShopRightviewController/information?";
    //店铺优惠券列表接口
    public static final String DPYHQLB = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/CouponController/couponList?";
    //店铺优惠券领取接口
    public static final String DPLQ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/CouponController/couponLing?";
    //我的优惠券列表
    public static final String WDYHQ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/CouponController/myCouponList?";
    //首页轮播图
    public static final String SYZS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/PageIndexController/App?";
    //添加地址
    public static final String ADD_ADDRESSE = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergemeral/AddressController/addAddress?";
    // 快店支付
    public static final String PAY_KUAIDIAN = "service/index.php?sequent=member&controller=tidian_pay";
    // 我的钱包支付
    public static final String PAY_WODEQIANBAOZHIFU = "service/index.php?sequent=member&controller=order_submit_wallet";
    //个人中心支付
    public static final String PAY_ZHIFU = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/OrderPayController/orderPay?";
    //快递支付跑腿
    public static final String PAY_ZHIFUPAOTUI = "service/index.php?sequent=member&controller=order_submit_2";
    //快递订单支付
    public static final String EXPRESS_DELIVER_PAY = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/Important/ExpressOrder/expressOrderPay?";
    //红包领取
    public static final String hongbaolq = "service/index.php?sequent=member&controller=redpacket_led";
    //获取城市
    public static final String SENDCITY = BaseServerConfigConst.CENTER_YUMING + CENTER_GENERAL_BUSINESS + "/centergeneral/SendCityController/city?";
    //确认订单
    public static final String JSTJDDJK = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/important/MarketClearing/marketclearing?";
    //店铺上传图片
    public static final String CSPRODUCT_ADDIMG = BaseServerConfigConst.MEMBER_YUMING + "/marketimportantbusiness/ImportantBusiness/ImageUpload/upload?";
    //扫码查询厂商
    public static final String COURIER_SHOP_ADDRESS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergemeral/ExpressAddressController/selectAddress?";
    // 首页
    public static final String SYZS_NEW = "https://vuser.shopdemo.example/DgfMiniProgram/HomePage/WeChatHomePage/?";
    // 搜索页面
    public static final String WE_CHAT_SEARCH_PAGE = "https://vuser.shopdemo.example/DgfMiniProgram/HomePage/WeChatSearchPage?";

    //商家结算页面
    public static final String MERCHANT_SETTLEMENT = "https://vuser.shopdemo.example/DgfMiniProgram/MerchantRegistration/?";
    // 消息中心
    public static final String XIAOXI = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/NewsCenterController/userMassage?";
    // 商家资质
    public static final String SJZZ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/ShopRightViewController/shopZiZhi?";
    //评论详情
    public static final String PINGLUNXS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/ShopRightViewController/shangpinpingjia?";
    // 资质
    public static final String ZIZHI = BaseServerConfigConst.VUE_BASE + "/UserProject/order/zizhi2?";
    //查询新用户免费赠送优惠券数量
    public static final String XHTCZ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MembercaijiController/caiji?";

    //是否选择优惠卷的接口
    public static final String isOrderedCoupon = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/OrderUseCouponController/isOrderedCoupon?";
    //用户反馈
    public static final String SUGGESTION = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/InviteCodeController/addMessage?";
    //用户查询反馈
    public static final String SUGGESTIONSJ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/InviteCodeController/queryMessage?";

    public static final String JoinUs = BaseServerConfigConst.VUE_BASE + "/DgfMiniProgram/JoinUs/?";

    /**
     * WDDD and WDDD2 share the VUE_BASE host and differ only in the page path,
     * "/UserProject/order/MyTable" versus "/MerchantProject/Order".
     */
    public static final String WDDD = BaseServerConfigConst.VUE_BASE + "/UserProject/order/MyTable?";
    public static final String WDDD2 = BaseServerConfigConst.VUE_BASE + "/MerchantProject/Order?";
    //开通快递柜充值
    public static final String KDCZ = BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS + "/centerimportant/KdController/recharge?";
    /**
     * The host here is written out, although it has the same text as VUE_BASE. Because it does not
     * use the constant, changing VUE_BASE leaves this entry and the other literal vuser addresses
     * unchanged.
     */
    public static final String HQCSDZ = "https://vuser.shopdemo.example/UserProject/selectCity?";
    //选择城市地址
    public static final String firstone = "https://vuser.shopdemo.example/UserProject/selectCity/dizhi?";
    /**
     * The literal starts with the same text as CENTER_YUMING + CENTER_IMPORTANT_BUSINESS but does
     * not reference either constant. It follows neither of them when they change.
     */
    public static final String HQTPYZM = "https://jcenter.shopdemo.example/center-important-business/important-service/HcAuthenticationController/verification?";
    //查看我的评价
    public static final String MYPINGJIA = "https://vuser.shopdemo.example/UserProject/order/pingjaiList?";

    /**
     * The outer parentheses do not change the value. It is still a constant expression, built like
     * the other center entries.
     */
    public static final String FORGET_PASSWORD = (BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS + "/centerimportant/ResetPwdController/restPwd?");
    /**
     * Joined on the member host with the general prefix and the "/membergeneral" segment, in the
     * same pattern as TSDH.
     */
    public static final String QSWZXXYY = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/RiderWeiZhiController/RiderXxYy?";
    /**
     * MY_ORDER and MY_ORDER_DETAILS share ".../DgfMiniProgram/MyOrder/" and differ only in the
     * last segment, "list" or "details".
     */
    public static final String MY_ORDER = "https://vuser.shopdemo.example/DgfMiniProgram/MyOrder/list?";
    /**
     * Uses the same literal vuser host as MY_ORDER, so it stays fixed if VUE_BASE changes.
     */
    public static final String MY_ORDER_DETAILS = "https://vuser.shopdemo.example/DgfMiniProgram/MyOrder/details?";
    /**
     * Another full literal page address on the vuser host, ending in "?" for appended parameters.
     */
    public static final String PROMOTIONS_INDEX = "https://vuser.shopdemo.example/UserProject/promotions/index?";
    // 商家购买商品
    public static final String SHOP_BUY_GOODS = "https://vuser.shopdemo.example/ShopBuyGoods?";

    // 我的界面
    public static final String WDJM = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MyInterface/MyInterface?";

    //绑定优惠卷
    public static final String ORDER_GET_COUPON = "https://vuser.shopdemo.example/UserProject/order/OrderedGetCoupon?";

    //设置跳转
    public static final String SETTINGS_WEB_URL = "https://vuser.shopdemo.example/DgfMiniProgram/MyPage/HYAppSetting/setting?";

    // 跑腿支付
    public static final String RUN_PAY_APP = BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS+"/important-service/MiniAppRunlegWxPayController/prepay2?";
    // 更新版本
    public static final String GETVERSION = BaseServerConfigConst.CENTER_YUMING + CENTER_GENERAL_BUSINESS+"/general-business/VersionController/getVersion?";
    // 商家入驻
    public static final String YZSJH = BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS+"/centerimportant/Market/PreRegister?";
    // 手机获取验证码
    public static final String PDYHZC = BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS+"/important-service/RegisterController/ValidateNumber?";
    // 商家店铺注册
    public static final String REGISTER = BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS+"/important-service/RegisterController/prepay?";
    // 根据id查询城市
    public static final String SENDCITYID = BaseServerConfigConst.CENTER_YUMING + CENTER_GENERAL_BUSINESS+"/centergeneral/GetCityInfoController/getCityInfo?";
    // 附近商圈列表
    public static final String CSFLJK = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/member-important/NearbyMarketController/marketList?";
    // 商圈分类
    public static final String CSSOUSUOFL = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/LuceneSearchController/searchMarket?";
    //商圈点击查询
    public static final String CSSOUSUO = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/important/MarketSeek/seek?";
    //商圈点击查询
    public static final String CSSOUSUOSHOP = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/important/MarketShopSeek/shopseek?";
    //订单状态
    public static final String DDZTHQ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/OrderStatusController/selestOrderStatus?";
    //获取时间戳接口
    public static final String GETSJC = "https://jcenter.shopdemo.example/center-important-business/important-service/MemeberLoginController/getTime?";
    //删除订单id
    public static final String DDIDSC = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/memberimportant/OrderStatusController/deleteCurrentOrderId?";
    //添加订单ID
    public static final String DDIDTJ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/memberimportant/OrderStatusController/addCurrentOrderId?";

    //首页广告
    public static final String GUANGGAO = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/memberimportant/AdvertisingController/advertising?";
    // 使用优惠券
    public static final String XQYHJJK = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT+"/memberimportant/OrderUseCouponController/useCoupon?";

    // 用户协议
    public static final String USER_AGREE_AGREEMENT = "https://jmember.shopdemo.example/member-important/memberimportant/ActionLogController/OtherInfo?id=3";
    // 关于我们
    public static  final String ABOUT_US = "https://jmember.shopdemo.example/member-important/memberimportant/ActionLogController/OtherInfo?id=1";
    // 隐私协议
    public static  final String PrivacyAgreement = "https://jmember.shopdemo.example/member-important/memberimportant/ActionLogController/OtherInfo?id=20";
    // 第三方sdk列表
    public static  final String ThirdSdkList = "https://jmember.shopdemo.example/member-important/memberimportant/ActionLogController/OtherInfo?id=720";
    // 应用权限
    public static  final String JurisdictionActivity = "https://jmember.shopdemo.example/member-important/memberimportant/ActionLogController/OtherInfo?id=721";
    // 关于我们
    public static  final String ABOUTONE_US = "https://jmember.shopdemo.example/member-important/memberimportant/ActionLogController/OtherInfo?id=2";
    // 注销账号
    public static  final String CLOSEACCOUNT = "https://jmember.shopdemo.example/member-important/MemberCancleCOntroller/cancle?";

    //设置用户信息
    public static final String COMPLETE_INFO = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergeneral/MemberController/updateMember?";
    //获取地址
    public static final String ADDRESSTwo = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergemeral/AddressController/addressList?";

    // 获取超市订单信息
    public static final String CHAOSHIDDADDTwo = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/important/MarketOrder/dashi?";
    // 验证商家是否出现在商圈点线上删除
    public static final String YZSFXJ = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/IsGoodsShelvesController/IsGoodsShelves?";

    // 获取优惠券列表
    public static final String  panduancoupon="https://jmember.shopdemo.example/member-important/memberimportant/RedpacketCouponController/getCouponListNew?";

    // 领取优惠券
    public static final String  lingqucoupon="https://jmember.shopdemo.example/member-important/memberimportant/RedpacketCouponController/collectAllCoupons?";
    // 新用户补领红包
    public static final String  NEWUSERREDPACK="https://jmember.shopdemo.example/member-important/memberimportant/LoginController/RepackNewuser?";

    // 是否是新人
    public static final String  IS_NEW_PAGE="https://jmember.shopdemo.example/member-important/memberimportant/wechat/is_new_page?";

    // 是否需要更新优惠券时间
    public static final String  updateTime="https://jmember.shopdemo.example/member-important/memberimportant/RedpacketCouponController/updateTime?";

    // 新用户首页图
    public static final String  newfirstimage="https://jmember.shopdemo.example/member-important/Memberimportant/CheckOrderController/getnoteimage?";
    // 设置默认地址
    public static final String UPDATE_ADDRESS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergemeral/AddressController/setDefaultAddress?";
    //修改地址
    public static final String UPDATE_ADDRESSE = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergemeral/AddressController/editAddress?";
    //　删除地址
    public static final String DEL_ADDRESS = BaseServerConfigConst.MEMBER_YUMING + MEMBER_GENERAL + "/membergemeral/AddressController/delAddress?";
    // 验证网络
    public static final String Tostcont ="网络连接失败，请检查网络...";
    /**
     * The codes are Strings, so a numeric code must be turned into text before it is compared, and
     * comparison should use equals. For example, Integer 10000 is never equal to "10000", while
     * String.valueOf(10000).equals(CODE_SUCCESS) is true.
     */
    public static final String CODE_SUCCESS = "10000";
    /**
     * A value equal to neither CODE_SUCCESS nor CODE_FAIL matches neither constant, so a check
     * against only one of them treats all other codes alike.
     */
    public static final String CODE_FAIL = "30000";

    /**
     * A third code string, separate from the success and failure pair above, so the three values
     * never overlap.
     */
    public static final String LOOG_SHIBAI = "20000";

    // 更新手机号
    public static final String UPDATE_MOBILE = BaseServerConfigConst.CENTER_YUMING + CENTER_IMPORTANT_BUSINESS + "/important-service/RegisterController/updateMobile";

    // 短信发送
    public static final String GET_CODECL = BaseServerConfigConst.CENTER_YUMING +  CENTER_IMPORTANT_BUSINESS + "/centerimportant/SendMsg/sendMsg?";
    /**
     * Holds the same text as GET_CODECL, built from the same constant parts. Both name one
     * address, and being constant Strings they are also the same interned object.
     */
    public static final String GET_CODECLL = BaseServerConfigConst.CENTER_YUMING +  CENTER_IMPORTANT_BUSINESS + "/centerimportant/SendMsg/sendMsg?";

    // 配送币
    public static final String CZMZ = BaseServerConfigConst.CENTER_YUMING + CENTER_GENERAL_BUSINESS + "/centergeneral/WalletPtIndexController/manjian?";
    // 跑腿心商家起运费
    public static final String GET_SHOP_DELIVER_PRICE = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/calculateMinimumDeliveryPrice?";
    // 秒杀判断
    public static final String SECOND_KILL_JUDGMENT = BaseServerConfigConst.MEMBER_YUMING + MEMBER_IMPORT + "/memberimportant/MarketShopsNewController/secondKillJudgment?";

}
