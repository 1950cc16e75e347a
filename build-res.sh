#!/bin/sh
# Puts the AARs' classes on the class path and makes R and the resource APK with Debian's aapt.
# Run by Maven in generate-sources, after maven-dependency-plugin wrote target/aar-*.txt.
set -e
cd "$(dirname "$0")"
T="$(pwd)/target"
rm -rf "$T/aar" "$T/gen-r"
mkdir -p "$T/aar" "$T/gen-r" "$T/classes" "$T/test-classes" "$T/tmp"
# The stand-ins' own resources (stubs/res) get an R in each of these packages.
RES="-S src/main/res -S stubs/res"
PKGS="com.wuhenzhizao.titlebar"
i=0
for f in $(tr ':' ' ' < "$T/aar-all.txt"); do
    i=$((i + 1))
    d="$T/aar/$i"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    if tr ':' '\n' < "$T/aar-runtime.txt" | grep -qxF "$f"; then
        out="$T/classes"
        if [ -d "$d/res" ]; then
            RES="$RES -S $d/res"
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
            PKGS="${PKGS:+$PKGS:}$pkg"
        fi
    else
        out="$T/test-classes"
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$PKGS" -J "$T/gen-r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.quadalin.taobaoguest
PROPS
