#!/usr/bin/env bash
# Run by Maven: unpacks the AARs into target/classes, builds the resource apk and the libraries'
# R classes with Debian's aapt, and tells Robolectric where the manifest and that apk are.
set -eu
shopt -s nullglob
cd target
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/*.jar "$dir"/libs/*.jar; do unzip -qo "$jar" -d classes; done
done
# aapt v1 rejects the <id> tag.
sed -i 's/<id /<item type="id" /g' aar/*/res/values*/*.xml
res=$(for dir in aar/*/res; do printf -- '-S %s ' "$dir"; done)
packages=$(grep -ho 'package="[^"]*"' aar/*/AndroidManifest.xml | cut -d'"' -f2 | sort -u | paste -sd:)
mkdir -p generated-sources/r test-classes/com/android/tools
# The app's res goes first to win a clash; the custom package keeps aapt from writing a second
# app R beside the committed R.java.
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -A ../src/main/assets -S ../src/main/res $res \
    -J generated-sources/r -F app.ap_ --custom-package androidx.appcompat --extra-packages "$packages"
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(realpath ../src/main/AndroidManifest.xml)
android_resource_apk=$(realpath app.ap_)
android_custom_package=com.syratix.Fazayelamal
EOF
