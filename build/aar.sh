#!/usr/bin/env bash
# Unpacks the support-library AARs that Maven copied to target/aars: their classes go to
# target/classes (androidx test AARs that Robolectric brings: target/test-classes), their res
# and the app's res go through Debian's aapt, which writes R and the resource APK for Robolectric.
set -euo pipefail
base=$1
target=$2
cd "$target"
res=()
packages=()
for aar in $(find aars -name '*.aar' | sort); do
    dir=$aar.d
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$target/$aar")
    case $aar in
        aars/androidx/*) out=test-classes ;;
        *) out=classes
           [ -d "$dir/res" ] && res+=(-S "$dir/res")
           packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)") ;;
    esac
    mkdir -p "$out"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$out" && jar xf "$target/$jar")
    done
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F trafik.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
mkdir -p test-classes/com/android/tools
echo "android_resource_apk=$target/trafik.ap_" > test-classes/com/android/tools/test_config.properties
