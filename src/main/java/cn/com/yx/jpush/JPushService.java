/*
 * Empty subclass of JPush's JCommonService; all of its behavior comes from the base class.
 */
package cn.com.yx.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {


}
