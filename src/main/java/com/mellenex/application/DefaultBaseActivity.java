/*
 * Loads a native library, then fills many static string fields during class initialisation from
 * native methods, mostly through AppUtils.decodeBytes and sometimes through AppUtils.deriveValue,
 * Base64 decoding or concatenation. Subclasses supply a layout, and onCreate applies it,
 * re-transforms two fields and starts device-id collection. The collected id goes to
 * setGetDetails, which seeds the native store when it is empty, and then to setDevId, which saves
 * it through Constants. Instance helpers encrypt bytes with a caller-chosen cipher, produce random
 * bytes and Base64-encode output. The three package-private static strings hold state shared by
 * every instance.
 */
package com.mellenex.application;

import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.FingerprintCollector;
import unnamed.StringUtils;

/**
 *
 * Base activity that loads its values from the native library
 *
 */
@Keep
public abstract class DefaultBaseActivity extends AppCompatActivity {

    static {
        // Static initialisers run in textual order, and the field initialisers below call this
        // library's native methods, so the load must come first. If loading fails, class
        // initialisation fails and the class cannot be used at all.
        System.loadLibrary("native");
    }

    /**
     * Fields initialise top to bottom, so each initialiser may read only fields declared above it;
     * Uodhhtk, fhhikitlk and the deriveValue fields rely on this order.
     */
    public static final String cInglt = new String(AppUtils.decodeBytes(cTnscetaa()));
    public static final String orgInts = new String(aRTjkERrj());
    public static final String orIngss = new String(ERTECERQj());
    public static final String degitjdOrg = new String(AppUtils.decodeBytes(tPytuiHk()));
    /**
     * replaceAll takes a regex, but "00" matches literally, removing non-overlapping pairs from
     * left to right; for example, "a00b000" becomes "ab0".
     */
    public static final String degitjd = degitjdOrg.replaceAll("00", "");
    public static final String jiitkdj = new String(tP4jdkMk());
    public static final String hfklktfs = new String(wPyyuiLM());

    /**
     * Keeps the eleven characters at indices 11 through 21. A native result shorter than 22
     * characters throws StringIndexOutOfBoundsException during class initialisation.
     */
    public static String huuenjjf = gPQTTWiGRE().toString().substring(11, 22);
    public static byte[] str = new String(zKmOtgE2uk()).getBytes();
    public static byte[] str2 = new String(qyTkop7hdy()).getBytes();
    /**
     * Flag 8 is Base64.URL_SAFE, so '-' and '_' are read in place of '+' and '/'. The parts join
     * in this order: decoded str, jiitkdj, the slice huuenjjf, then decoded str2.
     */
    public static String Uodhhtk = new String(android.util.Base64.decode(str, 8)) + jiitkdj + huuenjjf + new String(android.util.Base64.decode(str2, 8));
    public static byte[] str3 = new String(gBtUrtxLbh()).getBytes();
    public static byte[] str4 = new String(rSdRQLoPHF()).getBytes();
    /**
     * Flag 0 is Base64.DEFAULT and flag 2 is Base64.NO_WRAP; both decode the standard alphabet.
     */
    public static String nkkoofh = new String(android.util.Base64.decode(str3, 0));
    public static String hjhjgkkd = new String(android.util.Base64.decode(str4, 2));
    /**
     * Starts equal to Uodhhtk, and onCreate reassigns it to the same value each time an activity
     * is created.
     */
    public static String jhhjkjmg = Uodhhtk;
    public static String tgrklmt = new String(zXuytfmu0r());
    public static String krmeTyl = new String(jO5JEMTF2i());
    /**
     * Keeps the five characters at indices 32 through 36, so the native result must be at least 37
     * characters long, or class initialisation throws.
     */
    public static String fjjjgir = sUQWWyTBEs().toString().substring(32, 37);
    /**
     * Joins the two Base64-decoded strings around hfklktfs and the slice fjjjgir, in exactly this
     * order.
     */
    public static String fhhikitlk = nkkoofh + hfklktfs + fjjjgir + hjhjgkkd;
    public static String sstPadd3 = new String(AppUtils.decodeBytes(BecDdaPsEA()));
    public static String sstPadd2 = new String(AppUtils.decodeBytes(cBcDdaPsEA()));
    public static String sstPadd1 = new String(AppUtils.decodeBytes(McGnOddaPsEA()));
    public static String sstPadd = new String(AppUtils.decodeBytes(BecDdaPsEd()));
    public static String sstSeA = new String(AppUtils.decodeBytes(lAvMoCsEAP()));
    public static String sstSeA1 = new String(AppUtils.decodeBytes(lAvEnOMoCsEAP()));
    public static String sstSeA2 = new String(AppUtils.decodeBytes(lAvOwTMoCsEAP()));
    public static String sstSeA3 = new String(AppUtils.decodeBytes(lAvEeRhTMoCsEAP()));
    public static String sstSeA4 = new String(AppUtils.decodeBytes(lAvMoCsEAUd()));
    public static String sstSeA5 = new String(AppUtils.decodeBytes(lAvEnOMoCsEAUd()));
    public static String sstSeA6 = new String(AppUtils.decodeBytes(lAvOwTMoCsEAUd()));
    public static String sstSeA7 = new String(AppUtils.decodeBytes(lAvEeRhTMoCsEAUd()));
    public static String sstFedSeA = new String(AppUtils.decodeBytes(lAvMoCsEAFeD()));
    public static String sstFedSeA1 = new String(AppUtils.decodeBytes(lAvEnOMoCsEAFeD()));
    public static String sstFedSeA2 = new String(AppUtils.decodeBytes(lAvOwTMoCsEAFeD()));
    public static String sstFedSeA3 = new String(AppUtils.decodeBytes(lAvEeRhTMoCsEAFeD()));
    public static String sstSeD = new String(AppUtils.decodeBytes(lAvMoCsEd()));
    public static String sstSeD1 = new String(AppUtils.decodeBytes(lAvEnOMoCsEd()));
    public static String sstSeD2 = new String(AppUtils.decodeBytes(lAvOwTMoCsEd()));
    public static String sstSeD3 = new String(AppUtils.decodeBytes(lAvEeRhTMoCsEd()));
    public static String sstRSeD = new String(AppUtils.decodeBytes(lARvMoCsEd()));
    public static String sstRSeD1 = new String(AppUtils.decodeBytes(lARvEnOMoCsEd()));
    public static String sstRSeD2 = new String(AppUtils.decodeBytes(lARvOwTMoCsEd()));
    public static String sstRSeD3 = new String(AppUtils.decodeBytes(lARvEeRhTMoCsEd()));
    public static String sstRSeD4 = new String(AppUtils.decodeBytes(lARvoUrFMoCsEd()));
    public static String sstUsMmOc = new String(AppUtils.decodeBytes(uSmmOc()));
    public static String sstYdsMmOc = new String(AppUtils.decodeBytes(dSmmOc()));
    public static String sstYudsMmOc = new String(AppUtils.decodeBytes(udSmmOc()));
    public static String sstLSmMoc = new String(AppUtils.decodeBytes(lSmmOc()));
    public static String sstUlsMmOc = new String(AppUtils.decodeBytes(UlSmmOc()));
    /**
     * Depends on sstYudsMmOc, which is declared one line above and so is already set when this
     * runs.
     */
    public static String sstDevMmoc = AppUtils.deriveValue(sstYudsMmOc);
    public static String sstUagEsMmOc = new String(AppUtils.decodeBytes(uAgSmmOc()));
    public static String sstLagESmMoc = new String(AppUtils.decodeBytes(lAgSmmOc()));
    public static String verCdApp = new String(ppaDcrev());
    public static String cdCust = new String(tsuCdc());
    public static String dcEncTpCd = new String(dcPtCneCd());
    public static String enderApp = new String(ppaRedne());
    public static String skbvalL = new String(AppUtils.decodeBytes(pValskbL()));
    public static String skbvalU = new String(AppUtils.decodeBytes(pValskbU()));
    public static String yeKqErPpaS = new String(AppUtils.decodeBytes(yeKqErPpaSa()));
    public static String yeKqErPpaSF = AppUtils.deriveValue(yeKqErPpaS);
    public static String yeKqErPpaD = new String(AppUtils.decodeBytes(yeKqErPpaDy()));
    public static String yeKqErPpaDF = AppUtils.deriveValue(yeKqErPpaD);
    public static String reeKvS = new String(AppUtils.decodeBytes(kVeser()));
    public static String eoSruK = new String(AppUtils.decodeBytes(kUoser()));
    public static String eoruKVS = AppUtils.deriveValue(new String(AppUtils.decodeBytes(kVuoSer())));
    public static String vOrcueAgneSyK = AppUtils.deriveValue(new String(AppUtils.decodeBytes(kYcnegAVuoSer())));
    public static String vsSPeouoKr = AppUtils.deriveValue(new String(AppUtils.decodeBytes(kSoPVuoSer())));
    public static String rKyouSMeVek = AppUtils.deriveValue(new String(AppUtils.decodeBytes(kYeKMVuoSer())));
    public static String reSouidK = new String(AppUtils.decodeBytes(kDiuoSer()));
    public static String apVK = new String(AppUtils.decodeBytes(kVpa()));
    public static String relKK = new String(AppUtils.decodeBytes(kKler()));
    public static String relKVK = new String(AppUtils.decodeBytes(kVKler()));
    public static String reSessidK = new String(AppUtils.decodeBytes(kDisseSer()));
    public static String ipvaK = new String(AppUtils.decodeBytes(kAvpi()));
    public static String btwK = new String(AppUtils.decodeBytes(kWtb()));
    public static String isEmpK = new String(AppUtils.decodeBytes(kPmEsi()));
    public static String lgCdK = new String(AppUtils.decodeBytes(kDCgl()));
    public static String rootDevK = new String(AppUtils.decodeBytes(kVeDtoor()));
    public static String cValDK = new String(AppUtils.decodeBytes(kDlaVc()));
    public static String taype = new String(AppUtils.decodeBytes(ypate()));
    public static String eRiOnAVnds = AppUtils.deriveValue(new String(AppUtils.decodeBytes(nOisreVdnA())));
    public static String eMbvoIDd = AppUtils.deriveValue(new String(AppUtils.decodeBytes(dIveDboM())));
    public static String rMruaatEDnvecfu = AppUtils.deriveValue(new String(AppUtils.decodeBytes(rErutcafunaMveD())));
    public static String eEvldDoM = AppUtils.deriveValue(new String(AppUtils.decodeBytes(lEdoMveD())));
    public static String kMmSdcoEevoiy = new String(yEkSmmocoediv());
    public static String kDoIpvyeiyoauE = new String(yEkIpaoedivyou());
    public static String aGlAseO = new String(gOlAseA());
    public static String aGesDol = new String(gOlAseD());
    public static String aSoScNMemdNA = new String(AppUtils.decodeBytes(dNeSmMocaS()));
    public static String mNDSdomeycNA = new String(AppUtils.decodeBytes(dNeSmMocyD()));
    public static String gDmseaNmySeoMcINA = new String(AppUtils.decodeBytes(dNeSmMocysegamI()));
    public static String lNCeYyokCoSdmmBeNA = new String(AppUtils.decodeBytes(dNeYekyBColSmmoC()));
    public static String mNeoaneYbCclRdmoSNA = new String(AppUtils.decodeBytes(dNeRaenYbColSmmoc()));
    /**
     * These hold text, not numbers; the encryption helpers read GCM_TAG_LENGTH instead.
     */
    public static String nImwvGLec = new String(wGcmIvLen());
    public static String wCLnmegaGT = new String(wGcmTagLen());
    /**
     * Sixteen bytes: assemble multiplies it by 8 to get a 128-bit tag length, and generateLow uses
     * it as the size of its random array.
     */
    public static final int GCM_TAG_LENGTH = 16;

    /**
     * Static, so every activity instance shares these values; they start empty and are written
     * only by setGetDetails, setDevId and getGenDevID.
     */
    @NonNull
    static String beforeStoredValues = "";
    @NonNull
    static String storedValues = "";
    @NonNull
    static String devIdValue = "";

    /**
     * Every native method here is bound to the library loaded in the static block. A missing
     * symbol raises UnsatisfiedLinkError on the first call, and for the methods called by field
     * initialisers that happens during class initialisation.
     */
    public static final native String dNeSmMocaS();

    public static final native String dNeRaenYbColSmmoc();

    public static final native String dNeSmMocysegamI();

    public static final native String dNeYekyBColSmmoC();

    public static final native String dNeSmMocyD();

    public static native String dIveDboM();

    public static native String nOisreVdnA();

    public static native String BecDdaPsEd();

    public static native String McGnOddaPsEA();

    public static native String cBcDdaPsEA();

    public static native String BecDdaPsEA();

    public static native String lAvMoCsEAP();

    public static native String lAvEnOMoCsEAP();

    public static native String lAvOwTMoCsEAP();

    public static native String lAvEeRhTMoCsEAP();

    public static native String lAvMoCsEAUd();

    public static native String lAvEnOMoCsEAUd();

    public static native String lAvOwTMoCsEAUd();

    public static native String lAvEeRhTMoCsEAUd();

    public static native String lAvMoCsEAFeD();

    public static native String lAvEnOMoCsEAFeD();

    public static native String lAvOwTMoCsEAFeD();

    public static native String lAvEeRhTMoCsEAFeD();

    public static native String lAvMoCsEd();

    public static native String lAvEnOMoCsEd();

    public static native String lAvOwTMoCsEd();

    public static native String lAvEeRhTMoCsEd();

    public static native String lARvMoCsEd();

    public static native String lARvEnOMoCsEd();

    public static native String lARvOwTMoCsEd();

    public static native String lARvEeRhTMoCsEd();

    public static native String lARvoUrFMoCsEd();

    public static native String uSmmOc();

    public static native String dSmmOc();

    public static native String udSmmOc();

    public static native String lSmmOc();

    public static native String uAgSmmOc();

    public static native String lAgSmmOc();

    public static native String UlSmmOc();

    public static native String ppaDcrev();

    public static native String tsuCdc();

    public static native String dcPtCneCd();

    public static native String ppaRedne();

    public static native String pValskbL();

    public static native String pValskbU();

    public static native String yeKqErPpaSa();

    public static native String yeKqErPpaDy();

    public static native String kVeser();

    public static native String kUoser();

    public static native String kVuoSer();

    public static native String kYcnegAVuoSer();

    public static native String kSoPVuoSer();

    public static native String kYeKMVuoSer();

    public static native String kDiuoSer();

    public static native String kVpa();

    public static native String kKler();

    public static native String kVKler();

    public static native String kDisseSer();

    public static native String kAvpi();

    public static native String kWtb();

    public static native String kPmEsi();

    public static native String kDCgl();

    public static native String kVeDtoor();

    public static native String kDlaVc();

    public static native String ypate();

    public static native String rErutcafunaMveD();

    public static native String lEdoMveD();

    public static native String yEkSmmocoediv();

    public static native String yEkIpaoedivyou();

    public static native String gOlAseA();

    public static native String gOlAseD();

    public static native String wGcmIvLen();

    public static native String wGcmTagLen();

    public static native String cTnscetaa();

    public static native String tP4jdkMk();

    public static native String wPyyuiLM();

    public static native String ERTECERQj();

    public static native String aRTjkERrj();

    public static native String zKmOtgE2uk();

    public static native String qyTkop7hdy();

    public static native String gBtUrtxLbh();

    public static native String rSdRQLoPHF();

    public static native String sUQWWyTBEs();

    public static native String zXuytfmu0r();

    public static native String jO5JEMTF2i();

    public static native String gPQTTWiGRE();

    public static native String tPytuiHk();


    /**
     * Encrypts data in GCM mode; returns null on failure.
     */
    @Keep
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public byte[] assemble(byte[] data, byte[] keyBytes, byte[] ivBytes, String algorithm, String secAlgorithm) {
        // Stays null if any step below throws, so callers must check for null before using the
        // result.
        byte[] encryptedData = null;
        try {
            Cipher aec = Cipher.getInstance(algorithm);
            SecretKeySpec key = new SecretKeySpec(keyBytes, secAlgorithm);
            // The tag length is given in bits, so 16 * 8 = 128, and ivBytes serves as the nonce.
            GCMParameterSpec spec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, ivBytes);
            // An unknown algorithm, a key length that does not fit secAlgorithm, or a
            // transformation that does not accept GCM parameters throws here and ends in the null
            // return.
            aec.init(Cipher.ENCRYPT_MODE, key, spec);
            // When algorithm names GCM, the result is the ciphertext followed by the 16-byte tag;
            // for example, 20 input bytes give 36 output bytes.
            encryptedData = aec.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    /**
     * Encrypts data with a plain IV; returns null on failure.
     */
    @Keep
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public byte[] assembleLow(byte[] data, byte[] keyBytes, byte[] ivBytes, String algorithm, String secAlgorithm) {
        byte[] encryptedData = null;
        try {
            Cipher aec = Cipher.getInstance(algorithm);
            SecretKeySpec key = new SecretKeySpec(keyBytes, secAlgorithm);
            // IvParameterSpec suits block modes such as CBC, where the IV must match the cipher's
            // block size; a wrong length makes init throw, and the method returns null.
            IvParameterSpec spec = new IvParameterSpec(ivBytes);
            aec.init(Cipher.ENCRYPT_MODE, key, spec);
            encryptedData = aec.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    /**
     * @param data
     * @return Base64 text without line breaks
     */
    @Keep
    public String encry(final byte[] data) {
        String encryptedData = "";
        try {
            // Base64.DEFAULT inserts a newline every 76 output characters and one at the end, so
            // the replaceAll below is what makes the result one line; for example, 16 bytes give
            // 24 characters.
            byte[] encodedData = Base64.encode(data, Base64.DEFAULT);
            encryptedData = new String(encodedData);
            encryptedData = encryptedData.replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }


    /**
     * Returns ivSize random bytes; the key generator is only initialised.
     */
    @Keep
    public byte[] generate(final int keySize, final int ivSize, String algorithm) {
        byte[] bytesIv = null;
        try {
            // An unknown algorithm or a keySize the generator rejects throws before the array is
            // allocated, so the method then returns null.
            KeyGenerator keyGen = KeyGenerator.getInstance(algorithm);
            keyGen.init(keySize);
            // A negative ivSize throws NegativeArraySizeException, which is caught, and null is
            // returned; an ivSize of 0 gives an empty array.
            bytesIv = new byte[ivSize];
            SecureRandom randomSecureRandom = new SecureRandom();
            randomSecureRandom.nextBytes(bytesIv);
            encry(bytesIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytesIv;
    }

    /**
     * Returns 16 random bytes; the arguments are not used.
     */
    @Keep
    public byte[] generateLow(final int keySize, final int ivSize, String algorithm) {
        byte[] bytesIv = null;
        try {
            // Always 16 bytes, whatever ivSize is passed.
            bytesIv = new byte[GCM_TAG_LENGTH];
            SecureRandom randomSecureRandom = new SecureRandom();
            randomSecureRandom.nextBytes(bytesIv);
            encry(bytesIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytesIv;
    }


    /**
     * method for generating device id
     *
     * @return devIdValue
     */
    public String getGenDevID() {
        try {
            // Collection is started first, and its result arrives later through the LiveData
            // observed below.
            FingerprintCollector.collectFingerprint(this);
            // The observer is tied to this activity's lifecycle, so LiveData delivers nothing
            // until the activity is started. When called from onCreate, the callback has not run
            // by the time this method returns. Each call adds one more observer.
            FingerprintCollector.resultLiveData.observe(this, deviceIdItem -> {
                String devId = FingerprintCollector.buildDeviceIdItem(this, deviceIdItem).fingerprintValue;
                devIdValue = devId;
                // Seeds or reads the native store before the id is saved by setDevId.
                setGetDetails(devIdValue);
                setDevId(devIdValue);
            });
        } catch (Exception e) {
            // Covers only exceptions thrown synchronously in this try, not exceptions raised later
            // inside the callback.
            devIdValue = Constants.DEFAULT_DEV_ID;
        }
        // Returns whatever devIdValue held before the callback fires: empty on the first call,
        // unless the catch assigned the default.
        return devIdValue;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the layout that the concrete subclass supplies before any other setup.
        setContentView(getLayoutResourceId());
        // The field is static, so this restores the value for every instance.
        jhhjkjmg = Uodhhtk;
        // Runs on every onCreate against the static field, so each new activity instance applies
        // transformValue again to the value already transformed.
        tgrklmt = AppUtils.transformValue(tgrklmt);
        krmeTyl = AppUtils.transformValue(krmeTyl);
        getGenDevID();
    }

    /**
     * Stores the device id and saves it
     *
     * @param getDevId
     */
    @Keep
    public void setDevId(String getDevId) {
        try {
            // A null id becomes "", so the value saved below is never null unless the default
            // constant is.
            devIdValue = StringUtils.nullToEmpty(getDevId);
        } catch (Exception e) {
            devIdValue = Constants.DEFAULT_DEV_ID;
        }
        // Runs after either branch, so a value is always saved.
        Constants.putString(this, Constants.KEY_DEV_ID, devIdValue);

    }

    /**
     * Passes the details to the native store when nothing is stored yet, then saves the stored values
     *
     * @param details
     */
    @Keep
    public void setGetDetails(String details) {

        try {
            // If the native call returns null, trim throws NullPointerException, which the catch
            // turns into the default stored value.
            storedValues = getStoredValues();
            storedValues = storedValues.trim();
            storedValues = StringUtils.nullToEmpty(storedValues);

            // Passes details to the native side only when the store is empty or holds
            // "stringvaluestore" (case ignored); otherwise the existing native value is kept and
            // details goes unused.
            if (StringUtils.nullToEmpty(storedValues).isEmpty() || StringUtils.nullToEmpty(storedValues).equalsIgnoreCase("stringvaluestore")) {
                beforeStoredValues = details;
                beforeStoredValues = StringUtils.nullToEmpty(beforeStoredValues);
                stringFromJNI(beforeStoredValues);
            }

            // Reads again so that the saved value reflects what the native side holds after any
            // seeding.
            storedValues = getStoredValues();
            storedValues = storedValues.trim();
            storedValues = StringUtils.nullToEmpty(storedValues);
        } catch (Exception e) {
            storedValues = Constants.DEFAULT_STORED_VALUES;
        }
        // Saves either the re-read value or the default constant.
        Constants.putString(this, Constants.KEY_STORED_VALUES, storedValues);

    }


    /**
     * Instance native methods, also bound to the library loaded in the static block.
     */
    public native String stringFromJNIOld();

    public native String getDevIdValue();

    public native String getStoredValues();

    public native String stringFromJNI(String beforeStoredValues);

    /**
     * @param value
     * @return value without spaces
     */
    @Keep
    public String trim(String value) {
        // Removes only the space character, not tabs or newlines. A null value throws
        // NullPointerException here.
        if (!value.isEmpty()) {
            value = value.replaceAll(" ", "");
        }
        return value;
    }

    /**
     * returns layout id
     *
     * @return int
     */
    public abstract int getLayoutResourceId();

}
