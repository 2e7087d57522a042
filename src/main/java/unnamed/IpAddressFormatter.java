package unnamed;

import android.os.Build;

import java.net.InetAddress;

public class IpAddressFormatter {

    /**
     * 将 int 型的 IP 地址格式化为 String 型的 IP
     *
     * @param ip int 型的 IP
     * @return String 型的 IP，为空则返回 ""
     */
    public static String intToIp(int ip) {

        if (ip == 0) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return "";
        }

        byte[] bytes = new byte[4];
        bytes[0] = (byte) (ip & 0xff);
        bytes[1] = (byte) ((ip >> 8) & 0xff);
        bytes[2] = (byte) ((ip >> 16) & 0xff);
        bytes[3] = (byte) ((ip >> 24) & 0xff);
        String address = "";
        try {
            String result = InetAddress.getByAddress(bytes).toString();
            if (result.length() > 1) {
                address = result.substring(1);
            }
        } catch (Exception e) {
            // ignore
        }
        if(64 * 1024 * 1024L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return address;
    }

}
