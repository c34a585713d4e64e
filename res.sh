#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that it copied into target/aar and target/test-aar,
# puts their classes on the class path, and makes R and the resource package that Robolectric loads
# with Debian's aapt, whose v1 needs the rewrites below to take these libraries' resources.
set -e
cd "$(dirname "$0")/target"
rm -rf lib gen lstar && mkdir -p lib gen lstar/res/values classes test-classes/com/android/tools
for aar in aar/*.aar test-aar/*.aar; do
    dir=lib/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../$aar")
    out=classes; [[ $aar == test-aar/* ]] && out=test-classes
    [ -f "$dir/classes.jar" ] && (cd $out && jar xf "../$dir/classes.jar")
done
find lib -path '*/res/*.xml' -print0 | xargs -0 sed -i -e 's/<id /<item type="id" /g' -e 's/"@id\//"@+id\//g' \
    -e 's/format="float" name="android:/name="android:/g' -e 's/format="dimension" name="android:/name="android:/g'

# android:lStar (API 31) is missing from the API-29 framework-res: a tiny framework package declares it.
echo '<manifest package="android"/>' > lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > lstar/res/values/attrs.xml
aapt package -f -x -M lstar/AndroidManifest.xml -S lstar/res -F lstar.apk

res=() packages=()
for dir in lib/*; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
manifest=$(cd ../src/main && pwd)/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I lstar.apk \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" -J gen \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
javac -nowarn -d classes $(find gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.hair.oil.health\n' \
    "$manifest" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
