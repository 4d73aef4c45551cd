#!/bin/sh
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, packages the resources with Debian's aapt, compiles the generated R classes, writes
# Robolectric's test_config.properties and builds the native stand-ins with gcc.
# Argument: the JDK's java.home.
set -e
JH=$1
T=$(pwd)/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/native" src/main/assets
rm -rf "$T/r"; mkdir -p "$T/r"
RES="" PKGS=""
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar-x/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    dest="$T/classes"; case $n in monitor-*) dest="$T/test-classes";; esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF'; fi
  fi
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  case $n in monitor-*) ;; *) PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)";; esac
done
PKGS="${PKGS#:}:$(grep -v '^#' build/r-packages | tr '\n' ':' | sed 's/:*$//')"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -A src/main/assets -I "$FW" -J "$T/r" -F "$T/resources.ap_" --extra-packages "$PKGS"
# The code inlines R's ids: when they change, everything compiled against the old ones goes.
SUM=$(cat $(find "$T/r" -name R.java | sort) | md5sum)
if [ "$SUM" != "$(cat "$T/r.sum" 2>/dev/null)" ]; then
  rm -rf "$T/maven-status" "$T/test-classes/com/mellenex" "$T/classes/unnamed" "$T/classes/com/mellenex" \
    "$T/classes/com/calrotra" "$T/classes/com/zalmeza"
  "$JH/bin/javac" -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
  echo "$SUM" > "$T/r.sum"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.mellenex.mayfair.ui
P
if ls stubs/native/*.c >/dev/null 2>&1; then
  for c in stubs/native/*.c; do
    gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$T/native/lib$(basename "$c" .c).so" "$c"
  done
fi
