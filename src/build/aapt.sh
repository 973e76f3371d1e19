#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aar, puts its classes on the class paths (the
# androidx.test ones on the test class path only), makes R (for the app, com.abnoud.aref and every
# AAR's package, with the same ids) and the resources apk with Debian's aapt, and tells Robolectric
# where they are.
# Usage: aapt.sh <project dir> <target dir>
set -euo pipefail
base=$1 target=$2
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S "$base/src/main/res")
packages=com.abnoud.aref
for aar in $(find "$target/aar" -name '*.aar' | sort); do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    case "$dir" in */androidx/test/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx core and coordinatorlayout 1.0.0 define the same resources as their support twins.
    case "$dir" in */androidx/core/core/*|*/androidx/coordinatorlayout/*) continue ;; esac
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.example.myapplication
PROPS
